/*
 * Binds the item_high_five_image layout, whose root is an OutlinedUserImageView. The inflate
 * overloads inflate the layout and pass its root to bind, which null-checks and casts it, so
 * highFiveUserImageView and getRoot return the same view instance.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.OutlinedUserImageView;

public final class ItemHighFiveImageBinding implements ViewBinding {
  @NonNull
  private final OutlinedUserImageView rootView;

  /**
   * Holds the same object as rootView; bind performs no child lookup for it.
   */
  @NonNull
  public final OutlinedUserImageView highFiveUserImageView;

  private ItemHighFiveImageBinding(@NonNull OutlinedUserImageView rootView,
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
  public static ItemHighFiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighFiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_high_five_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighFiveImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view itself; a root of any other type makes this cast throw
    // ClassCastException.
    OutlinedUserImageView highFiveUserImageView = (OutlinedUserImageView) rootView;

    return new ItemHighFiveImageBinding((OutlinedUserImageView) rootView, highFiveUserImageView);
  }
}
