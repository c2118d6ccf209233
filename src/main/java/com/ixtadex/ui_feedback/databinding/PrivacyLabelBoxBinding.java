/*
 * Binds the privacy_label_box layout, whose root is itself the only bound view: an
 * AppCompatTextView. bind does no child lookup. It casts the root and exposes it through both
 * getRoot and privacyLabelBox, so the two refer to the same object.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.ui_feedback.R;

public final class PrivacyLabelBoxBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView privacyLabelBox;

  private PrivacyLabelBoxBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView privacyLabelBox) {
    this.rootView = rootView;
    this.privacyLabelBox = privacyLabelBox;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyLabelBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyLabelBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the text view itself; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_label_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyLabelBoxBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView privacyLabelBox = (AppCompatTextView) rootView;

    return new PrivacyLabelBoxBinding((AppCompatTextView) rootView, privacyLabelBox);
  }
}
