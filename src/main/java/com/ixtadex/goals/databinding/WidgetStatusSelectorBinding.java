/*
 * Gives typed access to the three GoalStatusButton views of the status-selector layout. Callers
 * either inflate the layout into a parent, which then serves as the root, or bind an existing view
 * tree. bind finds all three buttons before building the object, so a returned binding never holds
 * a null button.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;
import com.ixtadex.goals.widgets.GoalStatusButton;

public final class WidgetStatusSelectorBinding implements ViewBinding {
  /**
   * Either the view passed to bind or the parent given to inflate; it is never a view that inflate
   * created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GoalStatusButton atRiskButton;

  @NonNull
  public final GoalStatusButton behindButton;

  @NonNull
  public final GoalStatusButton onTruckButton;

  private WidgetStatusSelectorBinding(@NonNull View rootView,
      @NonNull GoalStatusButton atRiskButton, @NonNull GoalStatusButton behindButton,
      @NonNull GoalStatusButton onTruckButton) {
    this.rootView = rootView;
    this.atRiskButton = atRiskButton;
    this.behindButton = behindButton;
    this.onTruckButton = onTruckButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to attach to or bind, so it is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent here, and bind then searches parent for them.
    inflater.inflate(R.layout.widget_status_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetStatusSelectorBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookups run in the order atRiskButton, behindButton, onTruckButton; the first miss
    // breaks out with id still holding that button's id, and the code after the block throws.
    missingId: {
      id = R.id.atRiskButton;
      GoalStatusButton atRiskButton = ViewBindings.findChildViewById(rootView, id);
      if (atRiskButton == null) {
        break missingId;
      }

      id = R.id.behindButton;
      GoalStatusButton behindButton = ViewBindings.findChildViewById(rootView, id);
      if (behindButton == null) {
        break missingId;
      }

      id = R.id.onTruckButton;
      GoalStatusButton onTruckButton = ViewBindings.findChildViewById(rootView, id);
      if (onTruckButton == null) {
        break missingId;
      }

      // Reached only when all three buttons were found.
      return new WidgetStatusSelectorBinding(rootView, atRiskButton, behindButton, onTruckButton);
    }
    // The numeric id is mapped to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
