/*
 * Binds the item_feedback layout, a CardView holding ten required child views. These include a
 * Chip, a ConstraintLayout Barrier, a face pile, a user image, status icon and label, and a plain
 * View used as a dot. bind finds each view by its snake_case id, checks it in a fixed order, and
 * either builds the binding or throws naming the first missing id. The inflate overloads only
 * create the view hierarchy and then hand it to bind.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ixtadex.common_ui.widgets.FacePileWidget;
import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.ui_feedback.R;

public final class ItemFeedbackBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Chip actionButton;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content. It is still required here,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier contentEndBarrier;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final ImageView endCarrot;

  @NonNull
  public final FacePileWidget facePile;

  @NonNull
  public final UserImageView requesterImage;

  @NonNull
  public final ImageView responseStatusIcon;

  @NonNull
  public final AppCompatTextView responseStatusLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View unreadDot;

  /**
   * Private; the only way in is bind, after every view has been found.
   */
  private ItemFeedbackBinding(@NonNull CardView rootView, @NonNull Chip actionButton,
      @NonNull Barrier contentEndBarrier, @NonNull AppCompatTextView dateLabel,
      @NonNull ImageView endCarrot, @NonNull FacePileWidget facePile,
      @NonNull UserImageView requesterImage, @NonNull ImageView responseStatusIcon,
      @NonNull AppCompatTextView responseStatusLabel, @NonNull AppCompatTextView titleLabel,
      @NonNull View unreadDot) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentEndBarrier = contentEndBarrier;
    this.dateLabel = dateLabel;
    this.endCarrot = endCarrot;
    this.facePile = facePile;
    this.requesterImage = requesterImage;
    this.responseStatusIcon = responseStatusIcon;
    this.responseStatusLabel = responseStatusLabel;
    this.titleLabel = titleLabel;
    this.unreadDot = unreadDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the CardView root, not parent, is passed to bind. parent
    // contributes only layout params unless attachToParent asks for an explicit addView.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so the value left after a break names the missing view.
    // If action_button and content_end_barrier are found but date_label is not, the message names
    // date_label.
    missingId: {
      id = R.id.action_button;
      Chip actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_end_barrier;
      Barrier contentEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentEndBarrier == null) {
        break missingId;
      }

      id = R.id.date_label;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.end_carrot;
      ImageView endCarrot = ViewBindings.findChildViewById(rootView, id);
      if (endCarrot == null) {
        break missingId;
      }

      id = R.id.face_pile;
      FacePileWidget facePile = ViewBindings.findChildViewById(rootView, id);
      if (facePile == null) {
        break missingId;
      }

      id = R.id.requester_image;
      UserImageView requesterImage = ViewBindings.findChildViewById(rootView, id);
      if (requesterImage == null) {
        break missingId;
      }

      id = R.id.response_status_icon;
      ImageView responseStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (responseStatusIcon == null) {
        break missingId;
      }

      id = R.id.response_status_label;
      AppCompatTextView responseStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseStatusLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.unread_dot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast relies on the root being a CardView.
      return new ItemFeedbackBinding((CardView) rootView, actionButton, contentEndBarrier, dateLabel,
          endCarrot, facePile, requesterImage, responseStatusIcon, responseStatusLabel, titleLabel,
          unreadDot);
    }
    // Resolves the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here keeps every public field non-null for the binding's whole life.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
