/*
 * Binds the item_recipient_image_many layout, whose single view is an OutlinedUserImageView
 * serving as both root and highFiveUserImageView. bind does no child lookup: it rejects a null
 * view and casts the root, so a root of any other type raises ClassCastException.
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

public final class ItemRecipientImageManyBinding implements ViewBinding {
  @NonNull
  private final OutlinedUserImageView rootView;

  @NonNull
  public final OutlinedUserImageView highFiveUserImageView;

  private ItemRecipientImageManyBinding(@NonNull OutlinedUserImageView rootView,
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
  public static ItemRecipientImageManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientImageManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is the image view itself, which the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.item_recipient_image_many, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientImageManyBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime: a null argument produces a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so the field and getRoot return one view.
    OutlinedUserImageView highFiveUserImageView = (OutlinedUserImageView) rootView;

    return new ItemRecipientImageManyBinding((OutlinedUserImageView) rootView,
        highFiveUserImageView);
  }
}
