/*
 * Binds the item_bottom_nav layout, whose views are added straight into a caller's parent instead
 * of forming a tree with their own root. inflate adds those views to the given parent and then
 * calls bind on that parent, so the binding's root is the caller's ViewGroup. bind requires an
 * icon, an icon badge container, a label and a selected indicator, and throws naming the first one
 * that is missing.
 */
package com.ixtadex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.container.BadgeFrameLayout;
import com.ixtadex.home.R;

public final class ItemBottomNavBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the caller's parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BadgeFrameLayout iconBadgeLayout;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final View selectedIndicator;

  private ItemBottomNavBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull BadgeFrameLayout iconBadgeLayout, @NonNull AppCompatTextView label,
      @NonNull View selectedIndicator) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBadgeLayout = iconBadgeLayout;
    this.label = label;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, so this layout can only be inflated into an existing
   * ViewGroup.
   */
  @NonNull
  public static ItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so null is rejected here explicitly, with the
    // parameter's name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind then searches
    // parent, which now contains them.
    inflater.inflate(R.layout.item_bottom_nav, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBottomNavBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_badge_layout;
      BadgeFrameLayout iconBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBadgeLayout == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selected_indicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // No cast is done, unlike layouts with a typed root: rootView is kept exactly as given.
      return new ItemBottomNavBinding(rootView, icon, iconBadgeLayout, label, selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
