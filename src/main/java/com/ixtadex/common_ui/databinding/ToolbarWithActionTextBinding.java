/*
 * Binds a toolbar with a back image, a title and an action text, inflated into a caller's parent.
 * inflate adds the children to the parent and binds the parent itself, so getRoot is not a freshly
 * created view. The ids here are camel case, so the fields map to actionText, backButtonImageView
 * and toolbarTitle.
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

public final class ToolbarWithActionTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarWithActionTextBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionText, @NonNull ImageView backButtonImageView,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.backButtonImageView = backButtonImageView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit test turns a null parent into an NPE named parent before inflate runs, because
    // bind needs that parent to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_with_action_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarWithActionTextBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.backButtonImageView;
      ImageView backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      // R.id.toolbarTitle is a separate resource from the toolbar_title id used by other toolbar
      // layouts here, so a layout carrying only the latter fails this check.
      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarWithActionTextBinding(rootView, actionText, backButtonImageView,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
