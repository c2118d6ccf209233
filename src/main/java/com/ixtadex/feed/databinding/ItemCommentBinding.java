/*
 * Binds the item_comment layout, whose root is a LinearLayout, to five typed child views. The
 * inflate overloads create the view hierarchy and hand it to bind. bind looks up each child in a
 * fixed order and builds the instance only once all five are found. The first lookup that returns
 * null stops the search, and its id is turned into a resource name for the thrown
 * NullPointerException.
 */
package com.ixtadex.feed.databinding;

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

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.feed.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final UserImageView senderImageView;

  @NonNull
  public final AppCompatTextView timestampTextView;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument was
   * found in rootView.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout commentContainer, @NonNull AppCompatTextView commentTextView,
      @NonNull AppCompatTextView nameTextView, @NonNull UserImageView senderImageView,
      @NonNull AppCompatTextView timestampTextView) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentTextView = commentTextView;
    this.nameTextView = nameTextView;
    this.senderImageView = senderImageView;
    this.timestampTextView = timestampTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params, while the decision to attach is left to attachToParent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. If nameTextView is absent,
      // for example, id still holds R.id.nameTextView at the break, so the message names that
      // view.
      id = R.id.commentContainer;
      ConstraintLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      AppCompatTextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.senderImageView;
      UserImageView senderImageView = ViewBindings.findChildViewById(rootView, id);
      if (senderImageView == null) {
        break missingId;
      }

      id = R.id.timestampTextView;
      AppCompatTextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemCommentBinding((LinearLayout) rootView, commentContainer, commentTextView,
          nameTextView, senderImageView, timestampTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
