/*
 * Binds a basic toolbar layout inflated into a caller's parent and exposes its back button image
 * and title text. inflate places the children under the parent and binds the parent, so getRoot is
 * the parent. bind looks up basic_back_button before toolbar_basic_title, and that order decides
 * which id is reported when both are absent.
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

public final class ToolbarBasicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView basicBackButton;

  @NonNull
  public final AppCompatTextView toolbarBasicTitle;

  private ToolbarBasicBinding(@NonNull View rootView, @NonNull ImageView basicBackButton,
      @NonNull AppCompatTextView toolbarBasicTitle) {
    this.rootView = rootView;
    this.basicBackButton = basicBackButton;
    this.toolbarBasicTitle = toolbarBasicTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_basic, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarBasicBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.basic_back_button;
      ImageView basicBackButton = ViewBindings.findChildViewById(rootView, id);
      if (basicBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_basic_title;
      AppCompatTextView toolbarBasicTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBasicTitle == null) {
        break missingId;
      }

      return new ToolbarBasicBinding(rootView, basicBackButton, toolbarBasicTitle);
    }
    // For example, a parent holding the title but no back button stops at the first check, so the
    // message names basic_back_button. getResourceName yields a string of the form
    // package:id/name, and an id unknown to the resources would throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
