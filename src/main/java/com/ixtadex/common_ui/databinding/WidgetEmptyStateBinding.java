/*
 * Binds the widget_empty_state layout: a title and message, an image and a second image view named
 * imageBrandingContainer, a link row made of an image view and text, and an
 * EmptyStateActionButtonLarge. inflate attaches the layout's views to the caller's parent and then
 * binds that parent, so the parent is the root. bind resolves all seven ids in declaration order
 * and constructs the binding only when every lookup returns a view. Otherwise it throws with the
 * resource name of the first one missing.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.button.EmptyStateActionButtonLarge;

public final class WidgetEmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyStateActionButtonLarge actionButton;

  @NonNull
  public final ImageView actionLinkImageView;

  @NonNull
  public final AppCompatTextView actionLinkText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBrandingContainer;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  private WidgetEmptyStateBinding(@NonNull View rootView,
      @NonNull EmptyStateActionButtonLarge actionButton,
      @NonNull ImageView actionLinkImageView, @NonNull AppCompatTextView actionLinkText,
      @NonNull ImageView image, @NonNull ImageView imageBrandingContainer,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLinkImageView = actionLinkImageView;
    this.actionLinkText = actionLinkText;
    this.image = image;
    this.imageBrandingContainer = imageBrandingContainer;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because the annotation alone does not
    // stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order. The first one that returns null breaks out with id
    // naming it, and the remaining ones are skipped.
    missingId: {
      id = R.id.action_button;
      // The generic result is cast to EmptyStateActionButtonLarge on assignment. A view of another
      // class under action_button therefore throws ClassCastException here instead of the
      // missing-view error below, and the same holds for each typed lookup that follows.
      EmptyStateActionButtonLarge actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionLinkImageView;
      ImageView actionLinkImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionLinkImageView == null) {
        break missingId;
      }

      id = R.id.action_link_text;
      AppCompatTextView actionLinkText = ViewBindings.findChildViewById(rootView, id);
      if (actionLinkText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBrandingContainer;
      ImageView imageBrandingContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandingContainer == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetEmptyStateBinding(rootView, actionButton, actionLinkImageView,
          actionLinkText, image, imageBrandingContainer, message, title);
    }
    // Example: a root lacking only title passes the six earlier checks and breaks with id equal to
    // R.id.title. The message then ends with the full resource name of title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
