/*
 * Binds the progress bar and the text label of the widget_step_counter layout to typed fields.
 * inflate attaches the layout's views to the given parent and then binds that parent, so getRoot
 * returns the parent. bind resolves progress_bar first and step_label second and throws on the
 * first one it cannot find.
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

public final class WidgetStepCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView stepLabel;

  /**
   * Only bind calls this, after both lookups succeeded, so progressBar and stepLabel are never
   * null.
   */
  private WidgetStepCounterBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView stepLabel) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.stepLabel = stepLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStepCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent on null, because @NonNull alone does not stop a null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload adds the inflated views to parent, so parent is then passed to bind as the
    // root.
    inflater.inflate(R.layout.widget_step_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetStepCounterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Lookup order decides the report: with both views absent, the error names progress_bar
    // because step_label is never checked.
    missingId: {
      id = R.id.progress_bar;
      // Assignment casts the found view to ProgressBar, so a view of another class under this id
      // throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_label;
      AppCompatTextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      return new WidgetStepCounterBinding(rootView, progressBar, stepLabel);
    }
    // Reached only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
