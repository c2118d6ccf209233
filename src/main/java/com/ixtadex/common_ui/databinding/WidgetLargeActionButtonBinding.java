/*
 * Binds typed references to the checkbox, card, radio button and text view of the
 * widget_large_action_button layout. inflate attaches the layout's views to the given parent and
 * then binds that same parent, so getRoot returns the parent rather than a new view. bind looks up
 * the four ids in a fixed order and throws on the first one it cannot find.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixtadex.common_ui.R;

public final class WidgetLargeActionButtonBinding implements ViewBinding {
  /**
   * Holds the view that was searched: the parent when the instance comes from inflate, or whatever
   * the caller passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView statusButtonTextView;

  /**
   * Reached only from bind after every lookup returned non-null, so none of the public fields is
   * ever null.
   */
  private WidgetLargeActionButtonBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull MaterialCardView containerCardView,
      @NonNull RadioButton radioButton, @NonNull AppCompatTextView statusButtonTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.containerCardView = containerCardView;
    this.radioButton = radioButton;
    this.statusButtonTextView = statusButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLargeActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at run time, so this explicit check gives the
    // failure the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent instead of returning a detached tree, so parent is the
    // view that bind searches.
    inflater.inflate(R.layout.widget_large_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLargeActionButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Lookups run from checkbox through statusButtonTextView, and the first null one ends the
    // block; if only radioButton is absent, the error names radioButton even though
    // statusButtonTextView was never looked up.
    missingId: {
      id = R.id.checkbox;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException rather than a null.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.containerCardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.statusButtonTextView;
      AppCompatTextView statusButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusButtonTextView == null) {
        break missingId;
      }

      return new WidgetLargeActionButtonBinding(rootView, checkbox, containerCardView, radioButton,
          statusButtonTextView);
    }
    // Only reached through a break, so id is always the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
