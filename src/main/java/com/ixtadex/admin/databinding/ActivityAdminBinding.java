/*
 * Wraps the root of the activity_admin layout with no child references: bind checks only that the
 * view is non-null and stores it, so getRoot returns exactly the view inflated or passed in.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.admin.R;

public final class ActivityAdminBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityAdminBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null argument fail here with a
    // message naming it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAdminBinding(rootView);
  }
}
