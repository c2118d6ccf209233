/*
 * Gives typed access to the post_bonus_redemption layout, whose root must be a LinearLayout.
 * inflate builds the tree and passes its root to bind, which can also be called alone on an
 * existing tree. bind resolves twelve required ids in a fixed order and jumps to a single throw
 * naming the first absent id; otherwise it hands the views to the private constructor. Besides
 * ordinary views the binding exposes a constraint Barrier and a PostHeaderView from this module.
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

import com.ixtadex.common_ui.widgets.HighFivesWidget;
import com.ixtadex.feed.PostHeaderView;
import com.ixtadex.feed.R;

public final class PostBonusRedemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper used for positioning and draws nothing itself; it is
   * still held like any other view, and bind requires it to be present.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout cardContent;

  /**
   * Declared as ImageView, so the lookup accepts any ImageView subclass under high_five_button.
   */
  @NonNull
  public final ImageView highFiveButton;

  @NonNull
  public final HighFivesWidget highFivesWidget;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final AppCompatTextView itemTitleLabel;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final PostHeaderView postHeaderView;

  @NonNull
  public final ImageView privacyLockImageView;

  @NonNull
  public final AppCompatTextView privateLabel;

  @NonNull
  public final CardView redemptionCard;

  /**
   * Private, so instances come only from bind after all twelve lookups have returned non-null; the
   * constructor only stores its arguments.
   */
  private PostBonusRedemptionBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout cardContent,
      @NonNull ImageView highFiveButton, @NonNull HighFivesWidget highFivesWidget,
      @NonNull CardView imageCard, @NonNull ImageView itemImage,
      @NonNull AppCompatTextView itemTitleLabel, @NonNull AppCompatTextView pointsLabel,
      @NonNull PostHeaderView postHeaderView, @NonNull ImageView privacyLockImageView,
      @NonNull AppCompatTextView privateLabel, @NonNull CardView redemptionCard) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.cardContent = cardContent;
    this.highFiveButton = highFiveButton;
    this.highFivesWidget = highFivesWidget;
    this.imageCard = imageCard;
    this.itemImage = itemImage;
    this.itemTitleLabel = itemTitleLabel;
    this.pointsLabel = pointsLabel;
    this.postHeaderView = postHeaderView;
    this.privacyLockImageView = privacyLockImageView;
    this.privateLabel = privateLabel;
    this.redemptionCard = redemptionCard;
  }

  /**
   * Covariant LinearLayout return matches the cast in bind, letting callers use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the root gets no LayoutParams from a container and stays
   * unattached.
   */
  @NonNull
  public static PostBonusRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBonusRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from it, but attachToRoot is
    // false; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.post_bonus_redemption, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBonusRedemptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, the code following the block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      // findChildViewById searches below rootView and returns null for an absent id; the unchecked
      // assignment to Barrier throws ClassCastException if the id belongs to a view of another
      // class.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.high_five_button;
      ImageView highFiveButton = ViewBindings.findChildViewById(rootView, id);
      if (highFiveButton == null) {
        break missingId;
      }

      id = R.id.high_fives_widget;
      HighFivesWidget highFivesWidget = ViewBindings.findChildViewById(rootView, id);
      if (highFivesWidget == null) {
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

      id = R.id.post_header_view;
      PostHeaderView postHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderView == null) {
        break missingId;
      }

      // The R.id constants mix snake_case and camelCase, as here with privacyLockImageView, and
      // each must match the id declared in the layout exactly, while the field names are camelCase
      // either way.
      id = R.id.privacyLockImageView;
      ImageView privacyLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyLockImageView == null) {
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

      // The cast to LinearLayout happens only after every lookup succeeds, so a tree with a
      // different root type passes all checks and then fails here with a ClassCastException.
      return new PostBonusRedemptionBinding((LinearLayout) rootView, bottomBarrier, cardContent,
          highFiveButton, highFivesWidget, imageCard, itemImage, itemTitleLabel, pointsLabel,
          postHeaderView, privacyLockImageView, privateLabel, redemptionCard);
    }
    // Reached only by a break; getResourceName converts the id into its package:type/entry name,
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
