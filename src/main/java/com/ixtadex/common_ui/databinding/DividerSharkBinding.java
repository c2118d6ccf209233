/*
 * Wraps the divider_shark layout, whose root is the only view bound; bind resolves no child ids,
 * checks the root for null and keeps it for getRoot.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

public final class DividerSharkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerSharkBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerSharkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerSharkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.divider_shark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerSharkBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so this check fails fast with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerSharkBinding(rootView);
  }
}
