/*
 * Holds typed references to the views of the item_comment_simple layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by resource ID in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. Only when every lookup succeeds does it build the binding, whose
 * fields are final. The root ConstraintLayout is exposed both through getRoot and as
 * commentRootLayout.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemCommentSimpleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same root view for commentRootLayout, so both fields hold
   * one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView anonymousLabel;

  @NonNull
  public final LinearLayout commentBubbleLayout;

  /**
   * Not found by a child lookup: bind uses the root view itself here.
   */
  @NonNull
  public final ConstraintLayout commentRootLayout;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final UserImageView profileImage;

  @NonNull
  public final AppCompatTextView senderNameLabel;

  @NonNull
  public final AppCompatTextView timestampLabel;

  private ItemCommentSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView anonymousLabel, @NonNull LinearLayout commentBubbleLayout,
      @NonNull ConstraintLayout commentRootLayout, @NonNull AppCompatTextView messageLabel,
      @NonNull UserImageView profileImage, @NonNull AppCompatTextView senderNameLabel,
      @NonNull AppCompatTextView timestampLabel) {
    this.rootView = rootView;
    this.anonymousLabel = anonymousLabel;
    this.commentBubbleLayout = commentBubbleLayout;
    this.commentRootLayout = commentRootLayout;
    this.messageLabel = messageLabel;
    this.profileImage = profileImage;
    this.senderNameLabel = senderNameLabel;
    this.timestampLabel = timestampLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_comment_simple, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException, so
      // attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSimpleBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; the block itself always
    // ends in a return, so the throw runs only on a missing child.
    missingId: {
      id = R.id.anonymous_label;
      AppCompatTextView anonymousLabel = ViewBindings.findChildViewById(rootView, id);
      if (anonymousLabel == null) {
        break missingId;
      }

      id = R.id.comment_bubble_layout;
      LinearLayout commentBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBubbleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout commentRootLayout = (ConstraintLayout) rootView;

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.profile_image;
      UserImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.sender_name_label;
      AppCompatTextView senderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderNameLabel == null) {
        break missingId;
      }

      id = R.id.timestamp_label;
      AppCompatTextView timestampLabel = ViewBindings.findChildViewById(rootView, id);
      if (timestampLabel == null) {
        break missingId;
      }

      return new ItemCommentSimpleBinding((ConstraintLayout) rootView, anonymousLabel,
          commentBubbleLayout, commentRootLayout, messageLabel, profileImage, senderNameLabel,
          timestampLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
