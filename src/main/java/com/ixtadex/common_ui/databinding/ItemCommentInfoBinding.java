/*
 * Binds the comment item layout to typed fields: profile image, sender name, message and timestamp
 * labels, a media view, a hidden-state label, a spacer and the comment container. inflate creates
 * the tree detached, optionally adds it to a parent and passes the root to bind. bind looks up
 * eight children by ID in order and throws naming the first missing one. The root ConstraintLayout
 * is exposed twice, through getRoot and through commentRootLayout, because bind assigns the root
 * to that field directly instead of searching for it.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.MediaView;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemCommentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentContainer;

  /**
   * Same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout commentRootLayout;

  @NonNull
  public final AppCompatTextView hiddenLabel;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final UserImageView profileImage;

  @NonNull
  public final AppCompatTextView senderNameLabel;

  /**
   * A Space draws nothing, but it is still required: bind throws if spread_view is absent.
   */
  @NonNull
  public final Space spreadView;

  @NonNull
  public final AppCompatTextView timestampLabel;

  private ItemCommentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentContainer, @NonNull ConstraintLayout commentRootLayout,
      @NonNull AppCompatTextView hiddenLabel, @NonNull MediaView mediaView,
      @NonNull AppCompatTextView messageLabel, @NonNull UserImageView profileImage,
      @NonNull AppCompatTextView senderNameLabel, @NonNull Space spreadView,
      @NonNull AppCompatTextView timestampLabel) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentRootLayout = commentRootLayout;
    this.hiddenLabel = hiddenLabel;
    this.mediaView = mediaView;
    this.messageLabel = messageLabel;
    this.profileImage = profileImage;
    this.senderNameLabel = senderNameLabel;
    this.spreadView = spreadView;
    this.timestampLabel = timestampLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row root comes back unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root, which bind needs, while still applying the
    // parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.item_comment_info, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is recorded before its lookup; e.g. if only media_view is absent, commentContainer
      // and hidden_label are found, id becomes R.id.media_view, that lookup returns null and the
      // block is left with this ID.
      id = R.id.commentContainer;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point, before hidden_label is searched.
      ConstraintLayout commentRootLayout = (ConstraintLayout) rootView;

      id = R.id.hidden_label;
      AppCompatTextView hiddenLabel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLabel == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The result is cast to UserImageView on assignment, so a view of another type at
      // profile_image throws ClassCastException.
      UserImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.sender_name_label;
      AppCompatTextView senderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderNameLabel == null) {
        break missingId;
      }

      id = R.id.spread_view;
      Space spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.timestamp_label;
      AppCompatTextView timestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (timestampLabel == null) {
        break missingId;
      }

      // This cast repeats the one made for commentRootLayout, so the first two arguments are the
      // same object.
      return new ItemCommentInfoBinding((ConstraintLayout) rootView, commentContainer,
          commentRootLayout, hiddenLabel, mediaView, messageLabel, profileImage, senderNameLabel,
          spreadView, timestampLabel);
    }
    // The message names the first missing ID in lookup order, from commentContainer to
    // timestamp_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
