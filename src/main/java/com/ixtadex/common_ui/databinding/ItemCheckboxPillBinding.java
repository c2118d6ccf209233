/*
 * Binds the checkbox pill layout, a checkbox, its text label and a clickable card, to typed
 * fields. The layout is inflated straight into a required parent, and that parent becomes the
 * binding's root. bind then searches the parent for the three children by ID and throws, naming
 * the first missing ID, if one is absent.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class ItemCheckboxPillBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView checkboxLabel;

  @NonNull
  public final CardView clickView;

  private ItemCheckboxPillBinding(@NonNull View rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatTextView checkboxLabel, @NonNull CardView clickView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxLabel = checkboxLabel;
    this.clickView = clickView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxPillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the pill's views to parent and returns parent, so the
    // result is ignored and parent is bound.
    inflater.inflate(R.layout.item_checkbox_pill, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCheckboxPillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is checked first; if it is missing, the exception names checkbox even when
      // the label and card are missing too.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_label;
      AppCompatTextView checkboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLabel == null) {
        break missingId;
      }

      id = R.id.click_view;
      CardView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view containing these three children can be bound.
      return new ItemCheckboxPillBinding(rootView, checkbox, checkboxLabel, clickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
