/*
 * Binds the views of the reporting-note list item layout, whose root is a ConstraintLayout, to
 * typed fields. Inflation passes the root to bind, which finds the four child views by id and
 * reuses the root itself as commentRootLayout. It then builds a holder whose fields are all final.
 */
package com.ixtadex.admin.databinding;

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

import com.ixtadex.admin.R;
import com.ixtadex.common_ui.widgets.UserImageView;

public final class ItemReportingNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentBubbleLayout;

  /**
   * The same object as the root view: the layout's top element carries this id, so it is not
   * searched for among the children.
   */
  @NonNull
  public final ConstraintLayout commentRootLayout;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final UserImageView userImage;

  private ItemReportingNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentBubbleLayout, @NonNull ConstraintLayout commentRootLayout,
      @NonNull AppCompatTextView messageLabel, @NonNull AppCompatTextView titleLabel,
      @NonNull UserImageView userImage) {
    this.rootView = rootView;
    this.commentBubbleLayout = commentBubbleLayout;
    this.commentRootLayout = commentRootLayout;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportingNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params fit parent while the
    // returned view is still this layout's root.
    View root = inflater.inflate(R.layout.item_reporting_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportingNoteBinding bind(@NonNull View rootView) {
    // Updated only before each child lookup. The root assignment leaves it at the previous id,
    // which does not matter because that step never breaks out of the block.
    int id;
    missingId: {
      id = R.id.comment_bubble_layout;
      LinearLayout commentBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBubbleLayout == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast and reused. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at this point instead of the missing-view error.
      ConstraintLayout commentRootLayout = (ConstraintLayout) rootView;

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.user_image;
      UserImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new ItemReportingNoteBinding((ConstraintLayout) rootView, commentBubbleLayout,
          commentRootLayout, messageLabel, titleLabel, userImage);
    }
    // Reached only through a break, with id naming the first child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
