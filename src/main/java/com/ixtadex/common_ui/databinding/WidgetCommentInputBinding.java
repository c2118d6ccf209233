/*
 * Binds the widget_comment_input layout, holding the MentionsEditText input and the
 * postCommentButton text view. inflate adds the layout's views into the supplied parent rather
 * than creating a separate root, then binds the parent. bind fails with a NullPointerException if
 * either id cannot be found beneath the root.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.form.MentionsEditText;

public final class WidgetCommentInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MentionsEditText commentInputEditText;

  @NonNull
  public final AppCompatTextView postCommentButton;

  private WidgetCommentInputBinding(@NonNull View rootView,
      @NonNull MentionsEditText commentInputEditText,
      @NonNull AppCompatTextView postCommentButton) {
    this.rootView = rootView;
    this.commentInputEditText = commentInputEditText;
    this.postCommentButton = postCommentButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the parent holds the new views next to any children it already had, and the
    // parent, not a layout view, serves as the root.
    inflater.inflate(R.layout.widget_comment_input, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCommentInputBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed. The edit text is looked up first, so its id is the one reported
    // when both are missing.
    missingId: {
      id = R.id.comment_input_edit_text;
      MentionsEditText commentInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentInputEditText == null) {
        break missingId;
      }

      id = R.id.post_comment_button;
      AppCompatTextView postCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (postCommentButton == null) {
        break missingId;
      }

      return new WidgetCommentInputBinding(rootView, commentInputEditText, postCommentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
