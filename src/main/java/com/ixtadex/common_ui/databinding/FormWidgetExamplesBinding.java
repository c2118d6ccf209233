/*
 * Wraps the form_widget_examples layout, whose root must be a LinearLayout, and exposes only that
 * root because no child views are bound. The inflate overloads build the layout and then hand the
 * result to bind.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

public final class FormWidgetExamplesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FormWidgetExamplesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWidgetExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWidgetExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attaching is done by hand
    // below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.form_widget_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWidgetExamplesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the view passed in is not a LinearLayout.
    return new FormWidgetExamplesBinding((LinearLayout) rootView);
  }
}
