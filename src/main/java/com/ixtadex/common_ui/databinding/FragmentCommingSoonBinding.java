/*
 * Wraps the fragment_comming_soon layout, whose root must be a FrameLayout, and exposes only that
 * root. The inflate overloads create the layout and then pass it to bind, which only checks for
 * null and casts.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

public final class FragmentCommingSoonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCommingSoonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is returned; adding it to parent is done below,
    // and only when asked.
    View root = inflater.inflate(R.layout.fragment_comming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommingSoonBinding bind(@NonNull View rootView) {
    // Rejects a null view by hand, because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw a ClassCastException.
    return new FragmentCommingSoonBinding((FrameLayout) rootView);
  }
}
