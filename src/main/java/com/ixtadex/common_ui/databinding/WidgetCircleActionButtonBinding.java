/*
 * Binds the widget_circle_action_button layout, exposing its card container and the text view
 * inside it. inflate attaches the layout to the given parent and binds that parent, so the parent
 * is what getRoot returns. bind requires both ids under the root and otherwise throws, naming the
 * missing one.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixtadex.common_ui.R;

public final class WidgetCircleActionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final AppCompatTextView statusButtonTextView;

  private WidgetCircleActionButtonBinding(@NonNull View rootView,
      @NonNull MaterialCardView containerCardView,
      @NonNull AppCompatTextView statusButtonTextView) {
    this.rootView = rootView;
    this.containerCardView = containerCardView;
    this.statusButtonTextView = statusButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be a ViewGroup that can take the new views, because bind searches it for both
   * ids right after inflation.
   */
  @NonNull
  public static WidgetCircleActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_circle_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCircleActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // containerCardView is checked first, so if both views are absent the error names
    // containerCardView.
    missingId: {
      id = R.id.containerCardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.statusButtonTextView;
      AppCompatTextView statusButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusButtonTextView == null) {
        break missingId;
      }

      return new WidgetCircleActionButtonBinding(rootView, containerCardView, statusButtonTextView);
    }
    // This is reached only via break. id holds the lookup that returned null, and getResourceName
    // converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
