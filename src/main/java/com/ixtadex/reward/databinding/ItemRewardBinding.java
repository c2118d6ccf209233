/*
 * Gives typed access to the views of the item_reward layout: two PointsChip widgets, goal end-date
 * and progress widgets, an image inside a card, and a name label under a ConstraintLayout root.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves seven children
 * by id and exposes the root a second time as rewardItemRootLayout. It returns the holder only if
 * every lookup found its view, otherwise it throws naming the missing id.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.GoalEndDateView;
import com.ixtadex.common_ui.widgets.GoalProgressView;
import com.ixtadex.common_ui.widgets.pill.PointsChip;
import com.ixtadex.reward.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PointsChip, GoalEndDateView and GoalProgressView come from the common_ui module. bind casts to
   * these classes, so the layout must use them under the matching ids.
   */
  @NonNull
  public final PointsChip buybackPointsLabel;

  @NonNull
  public final GoalEndDateView rewardGoalEndDateView;

  @NonNull
  public final GoalProgressView rewardGoalProgressView;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final CardView rewardImageCard;

  /**
   * This is the same object as rootView, not a separate child. getRoot and this field return one
   * view.
   */
  @NonNull
  public final ConstraintLayout rewardItemRootLayout;

  @NonNull
  public final AppCompatTextView rewardNameLabel;

  @NonNull
  public final PointsChip rewardPointsLabel;

  private ItemRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointsChip buybackPointsLabel, @NonNull GoalEndDateView rewardGoalEndDateView,
      @NonNull GoalProgressView rewardGoalProgressView, @NonNull ImageView rewardImage,
      @NonNull CardView rewardImageCard, @NonNull ConstraintLayout rewardItemRootLayout,
      @NonNull AppCompatTextView rewardNameLabel, @NonNull PointsChip rewardPointsLabel) {
    this.rootView = rootView;
    this.buybackPointsLabel = buybackPointsLabel;
    this.rewardGoalEndDateView = rewardGoalEndDateView;
    this.rewardGoalProgressView = rewardGoalProgressView;
    this.rewardImage = rewardImage;
    this.rewardImageCard = rewardImageCard;
    this.rewardItemRootLayout = rewardItemRootLayout;
    this.rewardNameLabel = rewardNameLabel;
    this.rewardPointsLabel = rewardPointsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, the non-null parent
    // receives it through addView.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups follow the order of the fields, except that rewardItemRootLayout needs no
    // lookup.
    missingId: {
      id = R.id.buyback_points_label;
      PointsChip buybackPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (buybackPointsLabel == null) {
        break missingId;
      }

      id = R.id.reward_goal_end_date_view;
      GoalEndDateView rewardGoalEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (rewardGoalEndDateView == null) {
        break missingId;
      }

      id = R.id.reward_goal_progress_view;
      GoalProgressView rewardGoalProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rewardGoalProgressView == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.reward_image_card;
      CardView rewardImageCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardImageCard == null) {
        break missingId;
      }

      // No findChildViewById call or null check is made here. findChildViewById searches only
      // below rootView, so the root's own id could not be found that way. id keeps the
      // reward_image_card value, but nothing can break between here and the next assignment.
      ConstraintLayout rewardItemRootLayout = (ConstraintLayout) rootView;

      id = R.id.reward_name_label;
      AppCompatTextView rewardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameLabel == null) {
        break missingId;
      }

      id = R.id.reward_points_label;
      PointsChip rewardPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsLabel == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as rewardItemRootLayout. A
      // non-ConstraintLayout root throws ClassCastException at either cast.
      return new ItemRewardBinding((ConstraintLayout) rootView, buybackPointsLabel,
          rewardGoalEndDateView, rewardGoalProgressView, rewardImage, rewardImageCard,
          rewardItemRootLayout, rewardNameLabel, rewardPointsLabel);
    }
    // Reached only by a break, so id names the lookup that returned null, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
