/*
 * Binds the thirteen named child views of the post_reward_redemption layout, whose root must be a
 * LinearLayout. Both inflate overloads create the layout without attaching it, add it to a parent
 * only on request, and hand the new root to bind. bind looks up each child by id in a fixed order
 * and throws an exception naming the first id it cannot find. Otherwise it builds a holder of
 * final fields whose getRoot returns that root.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.FacePileWidget;
import com.ixtadex.common_ui.widgets.GoalEndDateView;
import com.ixtadex.common_ui.widgets.GoalProgressView;
import com.ixtadex.feed.PostHeaderView;
import com.ixtadex.feed.R;

/**
 * A view binding class for the layout  {@code post_reward_redemption}
 */
public final class PostRewardRedemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final FacePileWidget contributorsWidget;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final AppCompatTextView itemTitleLabel;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final GoalEndDateView poolingEndDateView;

  @NonNull
  public final GoalProgressView poolingProgressView;

  @NonNull
  public final PostHeaderView postHeaderView;

  @NonNull
  public final AppCompatTextView privateLabel;

  @NonNull
  public final CardView redemptionCard;

  private PostRewardRedemptionBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomDivider,
      @NonNull ConstraintLayout cardContent, @NonNull FacePileWidget contributorsWidget,
      @NonNull CardView imageCard, @NonNull ImageView itemImage,
      @NonNull AppCompatTextView itemTitleLabel, @NonNull AppCompatTextView pointsLabel,
      @NonNull GoalEndDateView poolingEndDateView, @NonNull GoalProgressView poolingProgressView,
      @NonNull PostHeaderView postHeaderView, @NonNull AppCompatTextView privateLabel,
      @NonNull CardView redemptionCard) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomDivider = bottomDivider;
    this.cardContent = cardContent;
    this.contributorsWidget = contributorsWidget;
    this.imageCard = imageCard;
    this.itemImage = itemImage;
    this.itemTitleLabel = itemTitleLabel;
    this.pointsLabel = pointsLabel;
    this.poolingEndDateView = poolingEndDateView;
    this.poolingProgressView = poolingProgressView;
    this.postHeaderView = postHeaderView;
    this.privateLabel = privateLabel;
    this.redemptionCard = redemptionCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets parent supply layout params for the root without adding
    // it, so the add happens once, below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.post_reward_redemption, parent, false);
    // Passing true with a null parent makes the addView call throw a NullPointerException, so
    // callers that want attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups search only this layout's views even
    // after the root was added to a larger parent.
    return bind(root);
  }

  @NonNull
  public static PostRewardRedemptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves id on the first view not found; if
    // item_image were missing, the lookups through image_card succeed and the exception names
    // item_image.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.contributors_widget;
      FacePileWidget contributorsWidget = ViewBindings.findChildViewById(rootView, id);
      if (contributorsWidget == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title_label;
      AppCompatTextView itemTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleLabel == null) {
        break missingId;
      }

      id = R.id.points_label;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.pooling_end_date_view;
      GoalEndDateView poolingEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (poolingEndDateView == null) {
        break missingId;
      }

      id = R.id.pooling_progress_view;
      GoalProgressView poolingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (poolingProgressView == null) {
        break missingId;
      }

      id = R.id.post_header_view;
      PostHeaderView postHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderView == null) {
        break missingId;
      }

      id = R.id.private_label;
      AppCompatTextView privateLabel = ViewBindings.findChildViewById(rootView, id);
      if (privateLabel == null) {
        break missingId;
      }

      id = R.id.redemption_card;
      CardView redemptionCard = ViewBindings.findChildViewById(rootView, id);
      if (redemptionCard == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all thirteen lookups succeed, so a root of
      // another class throws ClassCastException rather than the missing-view exception.
      return new PostRewardRedemptionBinding((LinearLayout) rootView, bottomBarrier, bottomDivider,
          cardContent, contributorsWidget, imageCard, itemImage, itemTitleLabel, pointsLabel,
          poolingEndDateView, poolingProgressView, postHeaderView, privateLabel, redemptionCard);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
