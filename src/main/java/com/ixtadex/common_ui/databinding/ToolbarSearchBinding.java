/*
 * Binds a search toolbar inflated into a caller's parent and exposes the close button image and
 * the search input field. inflate attaches the layout's children to the parent and then binds the
 * parent, so the returned root is the caller's view.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatEditText searchInput;

  private ToolbarSearchBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull AppCompatEditText searchInput) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // close_button is checked before search_input, so a parent missing both reports
      // close_button. The searched tree is everything below rootView, which includes views the
      // parent held before this inflate.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // All fields are final and set once here, so if these views are later replaced in the tree,
      // this binding still holds the old ones.
      return new ToolbarSearchBinding(rootView, closeButton, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
