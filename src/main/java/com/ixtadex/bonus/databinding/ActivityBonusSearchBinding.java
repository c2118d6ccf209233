/*
 * Wraps the activity_bonus_search layout, whose root is itself a FragmentContainerView. The same
 * view object is exposed both through getRoot and as bonusSearchFragment, and bind only checks and
 * casts the root without looking up any child.
 */
package com.ixtadex.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.bonus.R;

public final class ActivityBonusSearchBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView bonusSearchFragment;

  private ActivityBonusSearchBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView bonusSearchFragment) {
    this.rootView = rootView;
    this.bonusSearchFragment = bonusSearchFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root and not parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_bonus_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusSearchBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored, since casting null
    // succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The fragment container is the root itself, so it is obtained by casting rather than by ID. A
    // root of any other type throws ClassCastException.
    FragmentContainerView bonusSearchFragment = (FragmentContainerView) rootView;

    return new ActivityBonusSearchBinding((FragmentContainerView) rootView, bonusSearchFragment);
  }
}
