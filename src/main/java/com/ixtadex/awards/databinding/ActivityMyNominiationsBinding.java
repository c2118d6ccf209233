/*
 * Wraps the my-nominations activity layout, whose only view is a FragmentContainerView. bind
 * checks the root for null, casts it, and stores it both as the root and as myNominationsFragment.
 * No child lookup is made, so the two fields always refer to the same object.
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

public final class ActivityMyNominiationsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same view as rootView, held under a field of its own so callers can use the container
   * directly.
   */
  @NonNull
  public final FragmentContainerView myNominationsFragment;

  private ActivityMyNominiationsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView myNominationsFragment) {
    this.rootView = rootView;
    this.myNominationsFragment = myNominationsFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNominiationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNominiationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the container itself and not parent.
    View root = inflater.inflate(R.layout.activity_my_nominiations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNominiationsBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's top element is not a
    // FragmentContainerView.
    FragmentContainerView myNominationsFragment = (FragmentContainerView) rootView;

    return new ActivityMyNominiationsBinding((FragmentContainerView) rootView,
        myNominationsFragment);
  }
}
