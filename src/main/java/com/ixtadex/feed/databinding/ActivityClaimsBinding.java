/*
 * Holds the root of the activity_claims layout and exposes no child views; both inflate overloads
 * and bind end in the private constructor.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.feed.R;

public final class ActivityClaimsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityClaimsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only; attachToParent true
    // then adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimsBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime, so null is checked for here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityClaimsBinding(rootView);
  }
}
