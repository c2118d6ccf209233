/*
 * Holds typed references to the views of the goal card layout, whose root is a CardView. The
 * static inflate methods create the layout and pass its root to bind. bind resolves nine child
 * views by ID in a fixed order and builds an instance only if all of them are present; otherwise
 * it throws a NullPointerException naming the first absent ID. After construction the object only
 * hands out those same references, and callers set text, progress and listeners on the views
 * directly.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.LabeledChipWidget;
import com.ixtadex.goals.R;
import com.ixtadex.goals.widgets.GoalCardActionButtons;
import com.ixtadex.goals.widgets.GoalCardChipsGroup;

/**
 * Instances are made only by bind, either directly or through inflate, so every public field is
 * non-null once an instance exists.
 */
public final class ItemGoalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GoalCardActionButtons cardActions;

  @NonNull
  public final GoalCardChipsGroup chipsGroup;

  @NonNull
  public final ImageView completeCheck;

  @NonNull
  public final LabeledChipWidget departmentLabel;

  @NonNull
  public final ProgressBar goalProgressBar;

  @NonNull
  public final AppCompatTextView goalProgressLabel;

  @NonNull
  public final AppCompatTextView goalTrackLabel;

  @NonNull
  public final AppCompatTextView goalTrackTimeStamp;

  @NonNull
  public final AppCompatTextView titleLabel;

  private ItemGoalBinding(@NonNull CardView rootView, @NonNull GoalCardActionButtons cardActions,
      @NonNull GoalCardChipsGroup chipsGroup, @NonNull ImageView completeCheck,
      @NonNull LabeledChipWidget departmentLabel, @NonNull ProgressBar goalProgressBar,
      @NonNull AppCompatTextView goalProgressLabel, @NonNull AppCompatTextView goalTrackLabel,
      @NonNull AppCompatTextView goalTrackTimeStamp, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.cardActions = cardActions;
    this.chipsGroup = chipsGroup;
    this.completeCheck = completeCheck;
    this.departmentLabel = departmentLabel;
    this.goalProgressBar = goalProgressBar;
    this.goalProgressLabel = goalProgressLabel;
    this.goalTrackLabel = goalTrackLabel;
    this.goalTrackTimeStamp = goalTrackTimeStamp;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here even when attachToParent is true, so parent only supplies layout
    // params; the explicit addView then attaches the view. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup jumps past the return to the error path with id still set to that lookup's
    // ID. For example, if card_actions and chips_group resolve but complete_check does not, id
    // holds R.id.complete_check when the break runs, and the message names that resource.
    missingId: {
      id = R.id.card_actions;
      GoalCardActionButtons cardActions = ViewBindings.findChildViewById(rootView, id);
      if (cardActions == null) {
        break missingId;
      }

      id = R.id.chips_group;
      GoalCardChipsGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.complete_check;
      ImageView completeCheck = ViewBindings.findChildViewById(rootView, id);
      if (completeCheck == null) {
        break missingId;
      }

      id = R.id.department_label;
      LabeledChipWidget departmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentLabel == null) {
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

      id = R.id.goal_track_label;
      AppCompatTextView goalTrackLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalTrackLabel == null) {
        break missingId;
      }

      id = R.id.goal_track_time_stamp;
      AppCompatTextView goalTrackTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (goalTrackTimeStamp == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ItemGoalBinding((CardView) rootView, cardActions, chipsGroup, completeCheck,
          departmentLabel, goalProgressBar, goalProgressLabel, goalTrackLabel, goalTrackTimeStamp,
          titleLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
