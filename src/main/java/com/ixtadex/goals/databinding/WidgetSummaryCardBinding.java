/*
 * Collects typed references to the eleven views of the summary-card layout, covering the action
 * buttons, progress bar, check image, department chip, description and title labels, chip group
 * and track labels. inflate places the layout's views inside the given parent and binds that
 * parent, so the parent is the root. bind searches under the root for each id in turn and builds
 * the binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. Callers read the public fields directly, since the binding holds no other
 * state.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.LabeledChipWidget;
import com.ixtadex.goals.R;
import com.ixtadex.goals.widgets.GoalCardActionButtons;
import com.ixtadex.goals.widgets.GoalCardChipsGroup;

public final class WidgetSummaryCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; when created through inflate it is the parent view, which also holds
   * views other than this layout's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GoalCardActionButtons cardActionButtons;

  @NonNull
  public final ProgressBar cardProgressBar;

  @NonNull
  public final ImageView completeCheckImageView;

  @NonNull
  public final LabeledChipWidget departmentLabelChipWidget;

  @NonNull
  public final AppCompatTextView descriptionLabelTextView;

  @NonNull
  public final View descriptionTopLine;

  @NonNull
  public final GoalCardChipsGroup goalCardChipsGroup;

  @NonNull
  public final AppCompatTextView progressLabelTextView;

  @NonNull
  public final AppCompatTextView titleLabelTextView;

  @NonNull
  public final AppCompatTextView trackLabelTextView;

  @NonNull
  public final AppCompatTextView trackTimeStampTextView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private WidgetSummaryCardBinding(@NonNull View rootView,
      @NonNull GoalCardActionButtons cardActionButtons, @NonNull ProgressBar cardProgressBar,
      @NonNull ImageView completeCheckImageView,
      @NonNull LabeledChipWidget departmentLabelChipWidget,
      @NonNull AppCompatTextView descriptionLabelTextView, @NonNull View descriptionTopLine,
      @NonNull GoalCardChipsGroup goalCardChipsGroup,
      @NonNull AppCompatTextView progressLabelTextView,
      @NonNull AppCompatTextView titleLabelTextView,
      @NonNull AppCompatTextView trackLabelTextView,
      @NonNull AppCompatTextView trackTimeStampTextView) {
    this.rootView = rootView;
    this.cardActionButtons = cardActionButtons;
    this.cardProgressBar = cardProgressBar;
    this.completeCheckImageView = completeCheckImageView;
    this.departmentLabelChipWidget = departmentLabelChipWidget;
    this.descriptionLabelTextView = descriptionLabelTextView;
    this.descriptionTopLine = descriptionTopLine;
    this.goalCardChipsGroup = goalCardChipsGroup;
    this.progressLabelTextView = progressLabelTextView;
    this.titleLabelTextView = titleLabelTextView;
    this.trackLabelTextView = trackLabelTextView;
    this.trackTimeStampTextView = trackTimeStampTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check covers Java callers that ignore the annotation; without a parent there is
    // no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent so that the bind call below can find them by id.
    inflater.inflate(R.layout.widget_summary_card, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSummaryCardBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups go in the same order as the fields; if progressLabelTextView and trackLabelTextView
    // are both missing, the break happens at progressLabelTextView and only that id is reported.
    missingId: {
      id = R.id.cardActionButtons;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view with this id but of another class raises ClassCastException instead of reaching the
      // missing-id branch.
      GoalCardActionButtons cardActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (cardActionButtons == null) {
        break missingId;
      }

      id = R.id.cardProgressBar;
      ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = R.id.completeCheckImageView;
      ImageView completeCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (completeCheckImageView == null) {
        break missingId;
      }

      id = R.id.departmentLabelChipWidget;
      LabeledChipWidget departmentLabelChipWidget = ViewBindings.findChildViewById(rootView, id);
      if (departmentLabelChipWidget == null) {
        break missingId;
      }

      id = R.id.descriptionLabelTextView;
      AppCompatTextView descriptionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelTextView == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field uses camel case; the lookup
      // uses this id, so renaming it in the layout must be matched here.
      id = R.id.description_top_line;
      // Declared as a plain View, so any view class carrying this id passes the check.
      View descriptionTopLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTopLine == null) {
        break missingId;
      }

      id = R.id.goalCardChipsGroup;
      GoalCardChipsGroup goalCardChipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalCardChipsGroup == null) {
        break missingId;
      }

      id = R.id.progressLabelTextView;
      AppCompatTextView progressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressLabelTextView == null) {
        break missingId;
      }

      id = R.id.titleLabelTextView;
      AppCompatTextView titleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTextView == null) {
        break missingId;
      }

      id = R.id.trackLabelTextView;
      AppCompatTextView trackLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackLabelTextView == null) {
        break missingId;
      }

      id = R.id.trackTimeStampTextView;
      AppCompatTextView trackTimeStampTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackTimeStampTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view, which is what makes every field safe
      // to mark non-null.
      return new WidgetSummaryCardBinding(rootView, cardActionButtons, cardProgressBar,
          completeCheckImageView, departmentLabelChipWidget, descriptionLabelTextView,
          descriptionTopLine, goalCardChipsGroup, progressLabelTextView, titleLabelTextView,
          trackLabelTextView, trackTimeStampTextView);
    }
    // Converts the remembered id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
