/*
 * Binds the widget_filter_button layout, whose only required child is the icon_button image view.
 * inflate attaches the layout to the given parent and binds the parent. bind throws naming
 * icon_button if that view is not found under the root.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class WidgetFilterButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconButton;

  private WidgetFilterButtonBinding(@NonNull View rootView, @NonNull ImageView iconButton) {
    this.rootView = rootView;
    this.iconButton = iconButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the parent itself is bound, getRoot returns parent, which must now contain
    // icon_button.
    inflater.inflate(R.layout.widget_filter_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFilterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_button;
      ImageView iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      return new WidgetFilterButtonBinding(rootView, iconButton);
    }
    // The only way here is the break above, so the message always names icon_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
