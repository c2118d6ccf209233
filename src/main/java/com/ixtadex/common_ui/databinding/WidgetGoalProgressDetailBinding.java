/*
 * Binds the widget_goal_progress_detail layout: a main label, a detail label and a ProgressBar.
 * inflate attaches the layout to the caller's parent and binds that parent as root. bind resolves
 * detail_label, label and progress_bar in that order and throws, naming the first one absent.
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

public final class WidgetGoalProgressDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView detailLabel;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetGoalProgressDetailBinding(@NonNull View rootView,
      @NonNull AppCompatTextView detailLabel, @NonNull AppCompatTextView label,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.detailLabel = detailLabel;
    this.label = label;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoalProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The new views join the parent's existing children, and bind then searches the whole parent.
    // An earlier child that uses label or progress_bar could therefore be matched instead of the
    // new one.
    inflater.inflate(R.layout.widget_goal_progress_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetGoalProgressDetailBinding bind(@NonNull View rootView) {
    int id;
    // detailLabel and label are both AppCompatTextView. If their ids were swapped in the layout,
    // binding would still succeed, with each field pointing at the other view.
    missingId: {
      id = R.id.detail_label;
      AppCompatTextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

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

      return new WidgetGoalProgressDetailBinding(rootView, detailLabel, label, progressBar);
    }
    // getResourceName uses rootView's Resources to turn the int id into a readable name of the
    // form package:id/detail_label for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
