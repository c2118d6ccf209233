/*
 * Holds typed references to the three views of the status-button layout, found by id under one
 * root view. inflate adds the layout's views into the given parent and then binds that same
 * parent, so getRoot returns the parent rather than a new view. bind checks the ids in a fixed
 * order and stops with a NullPointerException that names the first id it cannot find.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixtadex.goals.R;

public final class WidgetStatusButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView completeCheckImageView;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final AppCompatTextView statusButtonTextView;

  private WidgetStatusButtonBinding(@NonNull View rootView,
      @NonNull ImageView completeCheckImageView, @NonNull MaterialCardView containerCardView,
      @NonNull AppCompatTextView statusButtonTextView) {
    this.rootView = rootView;
    this.completeCheckImageView = completeCheckImageView;
    this.containerCardView = containerCardView;
    this.statusButtonTextView = statusButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though it is annotated non-null, because the views are added into
    // it and then bound through it; a null fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the new views to it, which is what lets bind find
    // them below parent on the next line.
    inflater.inflate(R.layout.widget_status_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetStatusButtonBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id at the missing
    // view; if containerCardView and statusButtonTextView are both absent, the error names
    // containerCardView because it is checked first.
    missingId: {
      id = R.id.completeCheckImageView;
      ImageView completeCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (completeCheckImageView == null) {
        break missingId;
      }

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

      return new WidgetStatusButtonBinding(rootView, completeCheckImageView, containerCardView,
          statusButtonTextView);
    }
    // getResourceName turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
