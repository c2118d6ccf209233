/*
 * Gives typed access to the seventeen named child views of the fragment_update_goal layout, whose
 * root is a KeyboardAvoidingLayout. The inflate overloads build the hierarchy and pass its root to
 * bind. bind looks up each child by id in a fixed order and builds the object through the private
 * constructor only when all are found. The first missing id ends the search and is named in the
 * thrown exception. No public field points at the root, so it is reached only through getRoot.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.util.KeyboardAvoidingLayout;
import com.ixtadex.common_ui.widgets.button.BinarySwitch;
import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.goals.R;
import com.ixtadex.goals.widgets.GoalStatusWidget;
import com.ixtadex.goals.widgets.GoalSummaryCard;

public final class FragmentUpdateGoalBinding implements ViewBinding {
  /**
   * Typed as KeyboardAvoidingLayout so getRoot can return that type directly; the final cast in
   * bind is the only check that the root has this type.
   */
  @NonNull
  private final KeyboardAvoidingLayout rootView;

  /**
   * Only a View is required, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View LegacyGoalBackgroundView;

  @NonNull
  public final ProgressBar cardProgressBar;

  @NonNull
  public final CardView completeCardView;

  @NonNull
  public final BinarySwitch completeSwitch;

  @NonNull
  public final GoalSummaryCard goalInfo;

  @NonNull
  public final AppCompatTextView goalStatusLabel;

  @NonNull
  public final Space legacyContainerSpace;

  @NonNull
  public final AppCompatTextView progressLabelTextView;

  @NonNull
  public final LinearLayout resultItemsLayout;

  @NonNull
  public final AppCompatTextView resultsLabel;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GoalStatusWidget statusCheck;

  @NonNull
  public final AppCompatTextView titleLabelTextView;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView toolbarTitleLabel;

  @NonNull
  public final BasicToolbar updateGoalToolbar;

  private FragmentUpdateGoalBinding(@NonNull KeyboardAvoidingLayout rootView,
      @NonNull View LegacyGoalBackgroundView, @NonNull ProgressBar cardProgressBar,
      @NonNull CardView completeCardView, @NonNull BinarySwitch completeSwitch,
      @NonNull GoalSummaryCard goalInfo, @NonNull AppCompatTextView goalStatusLabel,
      @NonNull Space legacyContainerSpace, @NonNull AppCompatTextView progressLabelTextView,
      @NonNull LinearLayout resultItemsLayout, @NonNull AppCompatTextView resultsLabel,
      @NonNull LoadingButton saveButton, @NonNull NestedScrollView scrollView,
      @NonNull GoalStatusWidget statusCheck, @NonNull AppCompatTextView titleLabelTextView,
      @NonNull FrameLayout toolbarContainer, @NonNull AppCompatTextView toolbarTitleLabel,
      @NonNull BasicToolbar updateGoalToolbar) {
    this.rootView = rootView;
    this.LegacyGoalBackgroundView = LegacyGoalBackgroundView;
    this.cardProgressBar = cardProgressBar;
    this.completeCardView = completeCardView;
    this.completeSwitch = completeSwitch;
    this.goalInfo = goalInfo;
    this.goalStatusLabel = goalStatusLabel;
    this.legacyContainerSpace = legacyContainerSpace;
    this.progressLabelTextView = progressLabelTextView;
    this.resultItemsLayout = resultItemsLayout;
    this.resultsLabel = resultsLabel;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.statusCheck = statusCheck;
    this.titleLabelTextView = titleLabelTextView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitleLabel = toolbarTitleLabel;
    this.updateGoalToolbar = updateGoalToolbar;
  }

  @Override
  @NonNull
  public KeyboardAvoidingLayout getRoot() {
    // Returns the root with its own type, narrowing the View return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentUpdateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, with
    // parent used only for layout params; attaching is done by hand, and attachToParent true with
    // a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_update_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups follow the field order, and each failure breaks out at once, so later ids are never
    // searched and only the first missing one appears in the message.
    missingId: {
      // Lookups search only below the root, so an id placed on the root view itself would not be
      // found.
      id = R.id.LegacyGoalBackgroundView;
      View LegacyGoalBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (LegacyGoalBackgroundView == null) {
        break missingId;
      }

      id = R.id.cardProgressBar;
      ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = R.id.completeCardView;
      CardView completeCardView = ViewBindings.findChildViewById(rootView, id);
      if (completeCardView == null) {
        break missingId;
      }

      id = R.id.completeSwitch;
      BinarySwitch completeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (completeSwitch == null) {
        break missingId;
      }

      id = R.id.goal_info;
      GoalSummaryCard goalInfo = ViewBindings.findChildViewById(rootView, id);
      if (goalInfo == null) {
        break missingId;
      }

      id = R.id.goal_status_label;
      AppCompatTextView goalStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalStatusLabel == null) {
        break missingId;
      }

      id = R.id.legacyContainerSpace;
      Space legacyContainerSpace = ViewBindings.findChildViewById(rootView, id);
      if (legacyContainerSpace == null) {
        break missingId;
      }

      id = R.id.progressLabelTextView;
      AppCompatTextView progressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressLabelTextView == null) {
        break missingId;
      }

      id = R.id.result_items_layout;
      LinearLayout resultItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultItemsLayout == null) {
        break missingId;
      }

      id = R.id.results_label;
      AppCompatTextView resultsLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultsLabel == null) {
        break missingId;
      }

      id = R.id.save_button;
      LoadingButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_check;
      GoalStatusWidget statusCheck = ViewBindings.findChildViewById(rootView, id);
      if (statusCheck == null) {
        break missingId;
      }

      id = R.id.titleLabelTextView;
      AppCompatTextView titleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title_label;
      AppCompatTextView toolbarTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLabel == null) {
        break missingId;
      }

      id = R.id.update_goal_toolbar;
      BasicToolbar updateGoalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateGoalToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups succeed, so a root that is not a
      // KeyboardAvoidingLayout throws a ClassCastException rather than the missing-view exception.
      return new FragmentUpdateGoalBinding((KeyboardAvoidingLayout) rootView,
          LegacyGoalBackgroundView, cardProgressBar, completeCardView, completeSwitch, goalInfo,
          goalStatusLabel, legacyContainerSpace, progressLabelTextView, resultItemsLayout,
          resultsLabel, saveButton, scrollView, statusCheck, titleLabelTextView, toolbarContainer,
          toolbarTitleLabel, updateGoalToolbar);
    }
    // id still holds the failed step; if save_button is absent, scroll_view through
    // update_goal_toolbar are never checked and the message ends with id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
