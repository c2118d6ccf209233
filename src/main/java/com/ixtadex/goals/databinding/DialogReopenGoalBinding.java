/*
 * Binds the dialog_reopen_goal layout: a ConstraintLayout root with four required children, namely
 * an action button, a cancel text view, an image and a message. The inflate overloads build the
 * tree and hand it to bind. bind finds each child by id and throws as soon as one is absent, so
 * callers never get a half-filled binding.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.EmptyStateActionButtonLarge;
import com.ixtadex.goals.R;

public final class DialogReopenGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateActionButtonLarge actionButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * Private; only bind calls it, after all four lookups have returned views.
   */
  private DialogReopenGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateActionButtonLarge actionButton, @NonNull AppCompatTextView cancelButton,
      @NonNull ImageView imageView, @NonNull AppCompatTextView messageTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReopenGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReopenGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the root is added by hand, so bind gets the layout root rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reopen_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReopenGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order actionButton, cancelButton, imageView, messageTextView, and the
    // first one missing ends the block with id naming it.
    missingId: {
      id = R.id.actionButton;
      EmptyStateActionButtonLarge actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root throws
      // ClassCastException after the children were found.
      return new DialogReopenGoalBinding((ConstraintLayout) rootView, actionButton, cancelButton,
          imageView, messageTextView);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
