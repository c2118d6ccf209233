/*
 * Binds item_media_image: an ImageView, a ConstraintLayout Group, and two text views for an expand
 * button and link text, under a ConstraintLayout root. inflate inflates the layout and calls bind,
 * which finds the four children in a fixed order. It throws a NullPointerException naming the
 * first missing ID, and builds the binding only when all are present.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class ItemMediaImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * this one view shows or hides several at once.
   */
  @NonNull
  public final Group imageCollapseGroup;

  @NonNull
  public final AppCompatTextView imageExpandButton;

  @NonNull
  public final AppCompatTextView imageLinkText;

  private ItemMediaImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull Group imageCollapseGroup, @NonNull AppCompatTextView imageExpandButton,
      @NonNull AppCompatTextView imageLinkText) {
    this.rootView = rootView;
    this.image = image;
    this.imageCollapseGroup = imageCollapseGroup;
    this.imageExpandButton = imageExpandButton;
    this.imageLinkText = imageLinkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaImageBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID named in the exception.
    int id;
    // Each failed lookup jumps to the throw after this block; success always ends in the return
    // inside it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_collapse_group;
      // A Group is a helper view placed in the hierarchy, so it is found by ID like any other
      // child.
      Group imageCollapseGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageCollapseGroup == null) {
        break missingId;
      }

      id = R.id.image_expand_button;
      AppCompatTextView imageExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandButton == null) {
        break missingId;
      }

      id = R.id.image_link_text;
      AppCompatTextView imageLinkText = ViewBindings.findChildViewById(rootView, id);
      if (imageLinkText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a missing child is reported before
      // a wrong root type.
      return new ItemMediaImageBinding((ConstraintLayout) rootView, image, imageCollapseGroup,
          imageExpandButton, imageLinkText);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the message names the
    // view, for example image_link_text when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
