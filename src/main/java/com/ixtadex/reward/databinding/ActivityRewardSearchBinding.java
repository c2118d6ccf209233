/*
 * Binds activity_reward_search, whose root is itself a FragmentContainerView, so
 * rewardSearchFragment and getRoot return the same view. bind needs no ID lookups, only a null
 * check and a cast.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.reward.R;

public final class ActivityRewardSearchBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView rewardSearchFragment;

  private ActivityRewardSearchBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView rewardSearchFragment) {
    this.rootView = rootView;
    this.rewardSearchFragment = rewardSearchFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardSearchBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check fails early with a message
    // that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, once for this field and once for rootView. Both casts yield the same
    // object, and a root of any other type throws ClassCastException.
    FragmentContainerView rewardSearchFragment = (FragmentContainerView) rootView;

    return new ActivityRewardSearchBinding((FragmentContainerView) rootView, rewardSearchFragment);
  }
}
