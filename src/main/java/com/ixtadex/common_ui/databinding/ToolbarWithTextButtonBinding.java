/*
 * Binds a toolbar inflated into a caller's parent, with a back button image, a title and a
 * Material Chip as its text button. inflate adds the children to the parent and binds the parent,
 * so getRoot returns the caller's view. bind checks back_button, toolbar_button and toolbar_title
 * in that order.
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

import com.google.android.material.chip.Chip;
import com.ixtadex.common_ui.R;

public final class ToolbarWithTextButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Because this field is typed as Chip, the view under toolbar_button must be a Chip or a
   * subclass. Any other widget under that id throws ClassCastException at the lookup rather than
   * the missing-view error.
   */
  @NonNull
  public final Chip toolbarButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarWithTextButtonBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull Chip toolbarButton, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbarButton = toolbarButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_with_text_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarWithTextButtonBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_button;
      Chip toolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarWithTextButtonBinding(rootView, backButton, toolbarButton, toolbarTitle);
    }
    // If the back button and chip are present but the title is not, the block breaks on the third
    // check and the message names toolbar_title, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
