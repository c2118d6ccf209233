/*
 * Binds the widget_goal_switch layout: a label text view, a helper text view and a SwitchCompat
 * toggle. inflate adds the layout's views to the given parent and binds the parent, so getRoot
 * returns the parent. bind needs all three ids under the root and otherwise throws, naming the
 * first one missing in the order helperTextView, labelTextView, toggleSwitch.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class WidgetGoalSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView helperTextView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final SwitchCompat toggleSwitch;

  private WidgetGoalSwitchBinding(@NonNull View rootView,
      @NonNull AppCompatTextView helperTextView, @NonNull AppCompatTextView labelTextView,
      @NonNull SwitchCompat toggleSwitch) {
    this.rootView = rootView;
    this.helperTextView = helperTextView;
    this.labelTextView = labelTextView;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoalSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent means that parent must be able to hold the new children before bind
    // searches it.
    inflater.inflate(R.layout.widget_goal_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetGoalSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helperTextView;
      AppCompatTextView helperTextView = ViewBindings.findChildViewById(rootView, id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      // The result is cast to SwitchCompat on assignment. A plain android.widget.Switch under this
      // id would therefore throw ClassCastException rather than the missing-view error.
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new WidgetGoalSwitchBinding(rootView, helperTextView, labelTextView, toggleSwitch);
    }
    // Example: a root with helperTextView and labelTextView but no toggleSwitch fails the third
    // check, and the message names toggleSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
