/*
 * Wraps a layout whose root is a single FragmentContainerView, with no children to find. The
 * inflate overloads create the tree, optionally add it to a parent, and pass it to bind. bind
 * null-checks and casts the root, so pushSettingsRoot and getRoot() are the same view.
 */
package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.menu.R;

public final class ActivityPushSettingsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is filled from the root itself, not from a child lookup.
   */
  @NonNull
  public final FragmentContainerView pushSettingsRoot;

  private ActivityPushSettingsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView pushSettingsRoot) {
    this.rootView = rootView;
    this.pushSettingsRoot = pushSettingsRoot;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build fitting layout params. Attaching happens
    // below, and only if asked; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingsBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is annotated @NonNull, because the annotation does
    // nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a FragmentContainerView, this cast throws ClassCastException.
    FragmentContainerView pushSettingsRoot = (FragmentContainerView) rootView;

    return new ActivityPushSettingsBinding((FragmentContainerView) rootView, pushSettingsRoot);
  }
}
