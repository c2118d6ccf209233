/*
 * Binds the widget_goal_progress layout to a label and a ProgressBar. inflate adds the layout's
 * views to the given parent and binds the parent, so the parent is the root. bind throws, naming
 * the first of label or progress_bar that it cannot find.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class WidgetGoalProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetGoalProgressBinding(@NonNull View rootView, @NonNull AppCompatTextView label,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.label = label;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_goal_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetGoalProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same R.id.label constant is used by the end-date and detail bindings. Lookups search
      // beneath rootView and return the first match, so two such layouts inflated into one parent
      // would both resolve to the same label view.
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new WidgetGoalProgressBinding(rootView, label, progressBar);
    }
    // Example: a root holding a label but no progress_bar throws with the full resource name of
    // progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
