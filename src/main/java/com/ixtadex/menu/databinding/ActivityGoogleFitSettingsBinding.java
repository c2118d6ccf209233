/*
 * Wraps a layout whose root is one FrameLayout with no children looked up. Both inflate overloads
 * build the tree and end in bind. bind only null-checks and casts the root, so getRoot() and
 * rootContainer return the same view.
 */
package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.menu.R;

public final class ActivityGoogleFitSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind stores one cast reference in both fields.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private ActivityGoogleFitSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params, and attaching is left to the
    // next step. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_google_fit_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleFitSettingsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null is caught here with a message naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new ActivityGoogleFitSettingsBinding((FrameLayout) rootView, rootContainer);
  }
}
