/*
 * Binds a layout whose root is itself an OutlinedUserImageView with no named children. The binding
 * holds only that root, and bind does no id lookups.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.OutlinedUserImageView;

public final class ItemNomineeImageBinding implements ViewBinding {
  @NonNull
  private final OutlinedUserImageView rootView;

  private ItemNomineeImageBinding(@NonNull OutlinedUserImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutlinedUserImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNomineeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNomineeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the image view itself. Attaching via addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_nominee_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNomineeImageBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root of another class
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNomineeImageBinding((OutlinedUserImageView) rootView);
  }
}
