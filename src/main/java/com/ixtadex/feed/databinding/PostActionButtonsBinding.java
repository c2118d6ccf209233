/*
 * Binds the views of post_action_buttons, whose views are inflated directly into a caller-supplied
 * parent that then serves as the binding's root. bind checks six required ids in order and throws
 * with the resource name of the first one missing; otherwise it builds the binding from the found
 * views.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.pill.UndoCountdownChip;
import com.ixtadex.feed.R;

public final class PostActionButtonsBinding implements ViewBinding {
  /**
   * Plain View type because the root is whatever container the caller passes to inflate or bind,
   * not a view taken from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View buttonTopLine;

  @NonNull
  public final AppCompatButton commentButton;

  @NonNull
  public final AppCompatButton highFiveButton;

  @NonNull
  public final UndoCountdownChip highFiveUndoButton;

  @NonNull
  public final View topLine;

  private PostActionButtonsBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull View buttonTopLine, @NonNull AppCompatButton commentButton,
      @NonNull AppCompatButton highFiveButton, @NonNull UndoCountdownChip highFiveUndoButton,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.buttonTopLine = buttonTopLine;
    this.commentButton = commentButton;
    this.highFiveButton = highFiveButton;
    this.highFiveUndoButton = highFiveUndoButton;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only form offered: a parent is required because the layout's views become its children, and
   * the binding reads them back from it.
   */
  @NonNull
  public static PostActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this two-argument inflate attaches the inflated content to parent; the
    // return value is unused because bind is given parent itself.
    inflater.inflate(R.layout.post_action_buttons, parent);
    // getRoot therefore returns the caller's parent, not a view created by this inflate call, and
    // the lookups search all of parent's children.
    return bind(parent);
  }

  @NonNull
  public static PostActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup so the message after the block names it; a missing
    // high_five_undo_button, for example, stops the search before top_line is checked.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.button_top_line;
      View buttonTopLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopLine == null) {
        break missingId;
      }

      id = R.id.comment_button;
      AppCompatButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.high_five_button;
      AppCompatButton highFiveButton = ViewBindings.findChildViewById(rootView, id);
      if (highFiveButton == null) {
        break missingId;
      }

      id = R.id.high_five_undo_button;
      UndoCountdownChip highFiveUndoButton = ViewBindings.findChildViewById(rootView, id);
      if (highFiveUndoButton == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as root as long as all six
      // ids are found beneath it.
      return new PostActionButtonsBinding(rootView, bottomLine, buttonTopLine, commentButton,
          highFiveButton, highFiveUndoButton, topLine);
    }
    // getResourceName expands the numeric id into its full resource name, and the
    // NullPointerException carries it so a layout mismatch shows up at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
