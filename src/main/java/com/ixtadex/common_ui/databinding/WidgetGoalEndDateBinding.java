/*
 * Binds the widget_goal_end_date layout to its calendar icon and label. inflate puts the layout's
 * views inside the caller's parent and returns a binding rooted at that parent. bind can also wrap
 * any view that already contains both ids.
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

public final class WidgetGoalEndDateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final AppCompatTextView label;

  private WidgetGoalEndDateBinding(@NonNull View rootView, @NonNull ImageView calendarIcon,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoalEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, not returned as a new root, so the binding that follows is
    // built over parent.
    inflater.inflate(R.layout.widget_goal_end_date, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetGoalEndDateBinding bind(@NonNull View rootView) {
    int id;
    // calendar_icon is resolved before label, and a missing one ends the block with id still
    // pointing at it.
    missingId: {
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new WidgetGoalEndDateBinding(rootView, calendarIcon, label);
    }
    // This is reachable only after a break, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
