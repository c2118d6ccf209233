/*
 * Wraps the item_recipient_image_two layout, a lone OutlinedUserImageView that acts as both root
 * and highFiveUserImageView. It has the same shape as ItemRecipientImageManyBinding but inflates a
 * different layout resource, so callers pick the layout by choosing the class.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.widgets.OutlinedUserImageView;
import com.ixtadex.feed.R;

public final class ItemRecipientImageTwoBinding implements ViewBinding {
  @NonNull
  private final OutlinedUserImageView rootView;

  @NonNull
  public final OutlinedUserImageView highFiveUserImageView;

  private ItemRecipientImageTwoBinding(@NonNull OutlinedUserImageView rootView,
      @NonNull OutlinedUserImageView highFiveUserImageView) {
    this.rootView = rootView;
    this.highFiveUserImageView = highFiveUserImageView;
  }

  @Override
  @NonNull
  public OutlinedUserImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientImageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientImageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recipient_image_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientImageTwoBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OutlinedUserImageView highFiveUserImageView = (OutlinedUserImageView) rootView;

    // Both constructor arguments are the same cast view, so the field and the root cannot differ.
    return new ItemRecipientImageTwoBinding((OutlinedUserImageView) rootView,
        highFiveUserImageView);
  }
}
