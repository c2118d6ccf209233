/*
 * Wraps the item_attendee_image layout, whose root is itself an OutlinedUserImageView, so the
 * binding holds no child views. Both inflate overloads end in bind, which only checks for null and
 * casts the root.
 */
package com.ixtadex.syncup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.widgets.OutlinedUserImageView;
import com.ixtadex.syncup.R;

public final class ItemAttendeeImageBinding implements ViewBinding {
  @NonNull
  private final OutlinedUserImageView rootView;

  private ItemAttendeeImageBinding(@NonNull OutlinedUserImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutlinedUserImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendeeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_attendee_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendeeImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemAttendeeImageBinding((OutlinedUserImageView) rootView);
  }
}
