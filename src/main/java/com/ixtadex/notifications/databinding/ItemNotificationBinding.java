/*
 * Binds the six child views of item_notification into typed fields. Both inflate overloads go
 * through bind. bind checks click_view, instigator_image_view, message_label, points_label,
 * timestamp_label and title_label in that order, and reports the first missing one by resource
 * name in a NullPointerException. The root is cast to FrameLayout, and getRoot returns it as the
 * row's view.
 */
package com.ixtadex.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.notifications.R;

/**
 * Binding for item_notification: one notification row, whose clickView takes the taps and the
 * seen or unseen background.
 */
public final class ItemNotificationBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clickView;

  @NonNull
  public final UserImageView instigatorImageView;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final AppCompatTextView pointsLabel;

  @NonNull
  public final AppCompatTextView timestampLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  private ItemNotificationBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clickView,
      @NonNull UserImageView instigatorImageView, @NonNull AppCompatTextView messageLabel,
      @NonNull AppCompatTextView pointsLabel, @NonNull AppCompatTextView timestampLabel,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.instigatorImageView = instigatorImageView;
    this.messageLabel = messageLabel;
    this.pointsLabel = pointsLabel;
    this.timestampLabel = timestampLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped. The three-argument form, given
    // the list as parent and false, keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are generated from the XML. false makes the
    // inflater return the row root itself, which is attached below only on request.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // After a break, id is the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.click_view;
      ConstraintLayout clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.instigator_image_view;
      UserImageView instigatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (instigatorImageView == null) {
        break missingId;
      }

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.points_label;
      AppCompatTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.timestamp_label;
      AppCompatTextView timestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (timestampLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // If the root view is not a FrameLayout, this cast throws ClassCastException.
      return new ItemNotificationBinding((FrameLayout) rootView, clickView, instigatorImageView,
          messageLabel, pointsLabel, timestampLabel, titleLabel);
    }
    // If points_label is absent, click_view, instigator_image_view and message_label are found
    // first, and then the exception names points_label. The views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
