/*
 * Binds item_redemption, a ConstraintLayout row that exposes fifteen child references: text
 * labels, two image views, a CardView, a LinearLayout, a Barrier and a line view. inflate creates
 * the row detached, optionally adds it to a parent, and hands it to bind. bind looks up fourteen
 * of the references by id. The fifteenth, clickView, is the root itself, so listeners set on
 * clickView and on getRoot act on one view.
 */
package com.ixtadex.common_ui.databinding;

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

import com.ixtadex.common_ui.R;

public final class ItemRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adminMessageLabel;

  @NonNull
  public final AppCompatTextView adminNameLabel;

  @NonNull
  public final ImageView approvalStatusDot;

  @NonNull
  public final AppCompatTextView approvalStatusLabel;

  /**
   * Holds the same object as rootView rather than a separate child, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout clickView;

  @NonNull
  public final LinearLayout commentBubbleLayout;

  @NonNull
  public final AppCompatTextView commentTimestampLabel;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing. It is still found by id like the
   * other children, and its absence fails bind in the same way.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final AppCompatTextView dateRedeemedLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final View itemUnderline;

  @NonNull
  public final AppCompatTextView orderDetailsLabel;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  /**
   * Arguments are positional, and many neighbours share a type, such as adminMessageLabel and
   * adminNameLabel. Swapping two of them compiles silently, so the order here must match the order
   * used in bind.
   */
  private ItemRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adminMessageLabel, @NonNull AppCompatTextView adminNameLabel,
      @NonNull ImageView approvalStatusDot, @NonNull AppCompatTextView approvalStatusLabel,
      @NonNull ConstraintLayout clickView, @NonNull LinearLayout commentBubbleLayout,
      @NonNull AppCompatTextView commentTimestampLabel, @NonNull Barrier contentBottomBarrier,
      @NonNull AppCompatTextView dateRedeemedLabel, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull View itemUnderline,
      @NonNull AppCompatTextView orderDetailsLabel, @NonNull AppCompatTextView pointsLabel,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.adminMessageLabel = adminMessageLabel;
    this.adminNameLabel = adminNameLabel;
    this.approvalStatusDot = approvalStatusDot;
    this.approvalStatusLabel = approvalStatusLabel;
    this.clickView = clickView;
    this.commentBubbleLayout = commentBubbleLayout;
    this.commentTimestampLabel = commentTimestampLabel;
    this.contentBottomBarrier = contentBottomBarrier;
    this.dateRedeemedLabel = dateRedeemedLabel;
    this.image = image;
    this.imageContainer = imageContainer;
    this.itemUnderline = itemUnderline;
    this.orderDetailsLabel = orderDetailsLabel;
    this.pointsLabel = pointsLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row itself is returned; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_redemption, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedemptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in alphabetical field order. If both image and title_label are missing, the
    // exception names image, because its break comes first and title_label is never looked up.
    missingId: {
      id = R.id.admin_message_label;
      AppCompatTextView adminMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (adminMessageLabel == null) {
        break missingId;
      }

      id = R.id.admin_name_label;
      AppCompatTextView adminNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (adminNameLabel == null) {
        break missingId;
      }

      id = R.id.approval_status_dot;
      ImageView approvalStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (approvalStatusDot == null) {
        break missingId;
      }

      id = R.id.approval_status_label;
      AppCompatTextView approvalStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (approvalStatusLabel == null) {
        break missingId;
      }

      // The root is reused as clickView without a lookup, so id keeps its previous value here. The
      // cast throws ClassCastException if the root is not a ConstraintLayout, before the remaining
      // ten lookups run.
      ConstraintLayout clickView = (ConstraintLayout) rootView;

      id = R.id.comment_bubble_layout;
      LinearLayout commentBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBubbleLayout == null) {
        break missingId;
      }

      id = R.id.comment_timestamp_label;
      AppCompatTextView commentTimestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentTimestampLabel == null) {
        break missingId;
      }

      id = R.id.content_bottom_barrier;
      // The generic lookup casts to Barrier on assignment; a view with this id but of another
      // class throws ClassCastException rather than breaking out.
      Barrier contentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.date_redeemed_label;
      AppCompatTextView dateRedeemedLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRedeemedLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.item_underline;
      View itemUnderline = ViewBindings.findChildViewById(rootView, id);
      if (itemUnderline == null) {
        break missingId;
      }

      id = R.id.order_details_label;
      AppCompatTextView orderDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLabel == null) {
        break missingId;
      }

      id = R.id.points_label;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The same cast as for clickView, which already succeeded, so it cannot fail here.
      return new ItemRedemptionBinding((ConstraintLayout) rootView, adminMessageLabel, adminNameLabel,
          approvalStatusDot, approvalStatusLabel, clickView, commentBubbleLayout,
          commentTimestampLabel, contentBottomBarrier, dateRedeemedLabel, image, imageContainer,
          itemUnderline, orderDetailsLabel, pointsLabel, titleLabel);
    }
    // Reached only through a break, so id is always one of the fourteen looked-up views, never
    // clickView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
