/*
 * Wraps the fragment_bonus_bottom_sheet layout, whose root FrameLayout also serves as
 * contentContainer, so both references name one view. bind makes no child lookups; it rejects a
 * null root and casts it.
 */
package com.ixtadex.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.bonus.R;

public final class FragmentBonusBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  private FragmentBonusBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the FrameLayout root rather than parent.
    // Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBottomSheetBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout contentContainer = (FrameLayout) rootView;

    return new FragmentBonusBottomSheetBinding((FrameLayout) rootView, contentContainer);
  }
}
