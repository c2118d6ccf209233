/*
 * Binds the item_goal_preview layout, a ConstraintLayout root with an icon, a progress bar and
 * three AppCompatTextView labels for owner, progress and title. Callers get the views either by
 * inflating the layout or by wrapping an already inflated root. Both paths go through bind, which
 * resolves every child by ID and builds the binding only when all five are present. The resulting
 * object exposes each child through a public final field.
 */
package com.ixtadex.syncup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.syncup.R;

public final class ItemGoalPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goalIcon;

  @NonNull
  public final AppCompatTextView goalOwnerLabel;

  @NonNull
  public final ProgressBar goalProgressBar;

  @NonNull
  public final AppCompatTextView goalProgressLabel;

  @NonNull
  public final AppCompatTextView goalTitleLabel;

  private ItemGoalPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goalIcon,
      @NonNull AppCompatTextView goalOwnerLabel, @NonNull ProgressBar goalProgressBar,
      @NonNull AppCompatTextView goalProgressLabel, @NonNull AppCompatTextView goalTitleLabel) {
    this.rootView = rootView;
    this.goalIcon = goalIcon;
    this.goalOwnerLabel = goalOwnerLabel;
    this.goalProgressBar = goalProgressBar;
    this.goalProgressLabel = goalProgressLabel;
    this.goalTitleLabel = goalTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout parameters,
    // while attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_goal_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalPreviewBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its ID in "id".
    int id;
    // Lookups run in field order, icon first and title last. The first one that returns null ends
    // the block, so later IDs are never checked and only one missing view is reported.
    missingId: {
      id = R.id.goal_icon;
      ImageView goalIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalIcon == null) {
        break missingId;
      }

      id = R.id.goal_owner_label;
      AppCompatTextView goalOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalOwnerLabel == null) {
        break missingId;
      }

      id = R.id.goal_progress_bar;
      ProgressBar goalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressBar == null) {
        break missingId;
      }

      id = R.id.goal_progress_label;
      AppCompatTextView goalProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressLabel == null) {
        break missingId;
      }

      id = R.id.goal_title_label;
      AppCompatTextView goalTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalTitleLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException even when
      // every child was found.
      return new ItemGoalPreviewBinding((ConstraintLayout) rootView, goalIcon, goalOwnerLabel,
          goalProgressBar, goalProgressLabel, goalTitleLabel);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
