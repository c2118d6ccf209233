/*
 * Wraps the root of the activity_user_profile layout with no child view fields, so binding does no
 * id lookups and cannot fail on a missing view. Both inflate overloads end in bind, which builds
 * the one-field holder.
 */
package com.ixtadex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.profile.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityUserProfileBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The root is added to parent by
    // hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails at once with the bare message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUserProfileBinding(rootView);
  }
}
