/*
 * Binds activity_feature_overflow, whose only view is a FragmentContainerView root. That root also
 * backs the overflowFragmentContainer field. Inflation hands the root to bind, which checks it for
 * null and returns a binding whose two fields point at the same container.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

public final class ActivityFeatureOverflowBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView. bind sets it straight from the root, not from a child lookup.
   */
  @NonNull
  public final FragmentContainerView overflowFragmentContainer;

  private ActivityFeatureOverflowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView overflowFragmentContainer) {
    this.rootView = rootView;
    this.overflowFragmentContainer = overflowFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here. The root is attached by addView below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feature_overflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureOverflowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so no child search is done. A root of another type fails this
    // cast with a ClassCastException.
    FragmentContainerView overflowFragmentContainer = (FragmentContainerView) rootView;
    return new ActivityFeatureOverflowBinding((FragmentContainerView) rootView,
        overflowFragmentContainer);
  }
}
