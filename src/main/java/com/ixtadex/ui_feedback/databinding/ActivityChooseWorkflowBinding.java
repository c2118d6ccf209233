/*
 * Wraps the inflated root of the choose-workflow activity layout, which exposes no child views.
 * Both inflate overloads end in bind, and bind only wraps the given view, so getRoot returns
 * exactly what was inflated or passed in.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.ui_feedback.R;

public final class ActivityChooseWorkflowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityChooseWorkflowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the inflated root, not the parent, is returned. The
    // parent still supplies layout parameters. If attaching is requested, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_choose_workflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWorkflowBinding bind(@NonNull View rootView) {
    // This guards against a null root, even though the parameter is annotated non-null. Any other
    // view is accepted as is, with no type or child checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChooseWorkflowBinding(rootView);
  }
}
