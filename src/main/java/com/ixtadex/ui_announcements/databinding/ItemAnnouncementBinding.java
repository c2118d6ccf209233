/*
 * Binds the item_announcement layout, a MaterialCardView root with a date label, a dismiss
 * ImageView and a message label. inflate builds the views and passes the root to bind, which looks
 * up each child by ID and returns a binding only when all three exist. Callers reach the children
 * through the public final fields and the card through getRoot.
 */
package com.ixtadex.ui_announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixtadex.ui_announcements.R;

public final class ItemAnnouncementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final AppCompatTextView messageLabel;

  private ItemAnnouncementBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView dateLabel, @NonNull ImageView dismissButton,
      @NonNull AppCompatTextView messageLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dismissButton = dismissButton;
    this.messageLabel = messageLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root during inflation; whether the root joins
    // the parent is decided only by attachToParent.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its ID in "id".
    int id;
    missingId: {
      // Example: with date_label and dismiss_button present but message_label absent, the block
      // breaks with id set to R.id.message_label.
      id = R.id.date_label;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other type throws ClassCastException after
      // all lookups succeed.
      return new ItemAnnouncementBinding((MaterialCardView) rootView, dateLabel, dismissButton,
          messageLabel);
    }
    // getResourceName gives the ID's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
