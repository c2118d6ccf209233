/*
 * Wraps the nominate activity layout, which is a single FragmentContainerView. bind rejects a null
 * root, casts it, and stores the same object both as the root and as nominateFragment. No child
 * lookup happens, so no missing-view error is possible.
 */
package com.ixtadex.awards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.awards.R;

public final class ActivityNominateBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FragmentContainerView nominateFragment;

  private ActivityNominateBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView nominateFragment) {
    this.rootView = rootView;
    this.nominateFragment = nominateFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNominateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNominateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the container, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_nominate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNominateBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView rather than failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView nominateFragment = (FragmentContainerView) rootView;

    return new ActivityNominateBinding((FragmentContainerView) rootView, nominateFragment);
  }
}
