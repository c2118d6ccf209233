/*
 * Wraps the activity_incentive_detail layout and exposes only its root view. bind makes no child
 * lookups, so any non-null view of any type is accepted as the root.
 */
package com.ixtadex.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.bonus.R;

public final class ActivityIncentiveDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityIncentiveDetailBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncentiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncentiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root rather than parent. Attaching
    // is done separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_incentive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncentiveDetailBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView, because the constructor would otherwise store null
    // without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityIncentiveDetailBinding(rootView);
  }
}
