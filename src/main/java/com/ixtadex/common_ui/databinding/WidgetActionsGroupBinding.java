/*
 * Binds a layout inflated into a caller's parent whose one required child is a LinearLayout with
 * id actionsGroupLayout. inflate adds the children to the parent and binds the parent, so rootView
 * is the caller's group and actionsGroupLayout is a child view, not the root.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class WidgetActionsGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout actionsGroupLayout;

  private WidgetActionsGroupBinding(@NonNull View rootView,
      @NonNull LinearLayout actionsGroupLayout) {
    this.rootView = rootView;
    this.actionsGroupLayout = actionsGroupLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_actions_group, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetActionsGroupBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionsGroupLayout;
      // The lookup searches only below rootView, so if the parent itself carried this id it would
      // not match and bind would throw.
      LinearLayout actionsGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsGroupLayout == null) {
        break missingId;
      }

      return new WidgetActionsGroupBinding(rootView, actionsGroupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
