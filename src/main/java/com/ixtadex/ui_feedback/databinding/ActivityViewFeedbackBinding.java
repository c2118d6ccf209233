/*
 * Holds only the root view of the view-feedback activity layout, with no child references. The
 * one-argument inflate delegates with no parent, the three-argument inflate inflates and may
 * attach, and bind wraps whatever root it receives.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.ui_feedback.R;

public final class ActivityViewFeedbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityViewFeedbackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root. Attachment is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFeedbackBinding bind(@NonNull View rootView) {
    // This rejects only null; the root's type and contents are not checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityViewFeedbackBinding(rootView);
  }
}
