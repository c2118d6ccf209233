/*
 * Wraps the activity_bonus_detail layout and exposes only its root view, with no typed child
 * references, so bind makes no ID lookups and accepts a root of any view type.
 */
package com.ixtadex.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.bonus.R;

public final class ActivityBonusDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityBonusDetailBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than parent.
    // Attaching happens by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusDetailBinding bind(@NonNull View rootView) {
    // Rejects a null root at once with the message rootView, since nothing else in this method
    // would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBonusDetailBinding(rootView);
  }
}
