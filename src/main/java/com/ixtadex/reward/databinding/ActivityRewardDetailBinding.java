/*
 * Binds the activity_reward_detail layout and exposes only its CoordinatorLayout root, because no
 * child views are bound. inflate passes the new tree to bind, which null-checks and casts it.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.reward.R;

public final class ActivityRewardDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityRewardDetailBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand below, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups run, so the missing-view error cannot occur. A root that is not a
    // CoordinatorLayout throws ClassCastException here.
    return new ActivityRewardDetailBinding((CoordinatorLayout) rootView);
  }
}
