/*
 * Binds the toolbar_recognition_detail layout, whose root is a ConstraintLayout that also serves
 * as the detail toolbar itself. The inflate overloads create the layout unattached, add it to a
 * parent only on request, and pass the new root to bind. bind finds five child views by id, reuses
 * the root for the toolbar field, and throws an exception naming the first id it could not find.
 */
package com.ixtadex.feed.databinding;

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

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.feed.R;

/**
 * A view binding class for the layout  {@code toolbar_recognition_detail}
 */
public final class ToolbarRecognitionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Holds the same object as rootView, since bind assigns the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout detailToolbar;

  @NonNull
  public final ImageView meatballButton;

  @NonNull
  public final AppCompatTextView senderActionLabel;

  @NonNull
  public final AppCompatTextView senderNameLabel;

  @NonNull
  public final UserImageView titleUserImage;

  private ToolbarRecognitionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout detailToolbar,
      @NonNull ImageView meatballButton, @NonNull AppCompatTextView senderActionLabel,
      @NonNull AppCompatTextView senderNameLabel, @NonNull UserImageView titleUserImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailToolbar = detailToolbar;
    this.meatballButton = meatballButton;
    this.senderActionLabel = senderActionLabel;
    this.senderNameLabel = senderNameLabel;
    this.titleUserImage = titleUserImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRecognitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRecognitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; passing attachToParent as true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_recognition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRecognitionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out reports the last id tried; a missing
    // sender_name_label, for example, is reported only after back_button, meatball_button and
    // sender_action_label were found.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup is made for the toolbar, so it can never be the missing id; the cast needs the
      // root to be a ConstraintLayout and throws ClassCastException otherwise, but only once
      // back_button has been found.
      ConstraintLayout detailToolbar = (ConstraintLayout) rootView;

      id = R.id.meatball_button;
      ImageView meatballButton = ViewBindings.findChildViewById(rootView, id);
      if (meatballButton == null) {
        break missingId;
      }

      id = R.id.sender_action_label;
      AppCompatTextView senderActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderActionLabel == null) {
        break missingId;
      }

      id = R.id.sender_name_label;
      AppCompatTextView senderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderNameLabel == null) {
        break missingId;
      }

      id = R.id.title_user_image;
      UserImageView titleUserImage = ViewBindings.findChildViewById(rootView, id);
      if (titleUserImage == null) {
        break missingId;
      }

      return new ToolbarRecognitionDetailBinding((ConstraintLayout) rootView, backButton,
          detailToolbar, meatballButton, senderActionLabel, senderNameLabel, titleUserImage);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
