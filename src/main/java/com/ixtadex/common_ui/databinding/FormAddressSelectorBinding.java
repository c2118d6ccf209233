/*
 * Binds the eight children of the form_address_selector layout to typed final fields, among them
 * an address label, a BrandedButton, a FormFloatingLabel hint, a radio button and an underline.
 * inflate places the layout inside the caller's parent and then binds the parent, so getRoot
 * returns that parent. bind looks up each child by id in field order and, if any is absent, throws
 * naming the first missing one. The root is kept as a plain View, so no root type is required.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.button.BrandedButton;
import com.ixtadex.common_ui.widgets.form.FormFloatingLabel;

public final class FormAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView addressLabel;

  /**
   * Bound as a plain View, so any view type may carry this id.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView diveDownIcon;

  /**
   * BrandedButton and FormFloatingLabel come from the widgets package. findChildViewById's generic
   * result is cast at each assignment, so a view of another class under these ids throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BrandedButton editButton;

  @NonNull
  public final AppCompatTextView errorHelperLabel;

  @NonNull
  public final FormFloatingLabel hintLabel;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final View underline;

  private FormAddressSelectorBinding(@NonNull View rootView,
      @NonNull AppCompatTextView addressLabel, @NonNull View clickView,
      @NonNull ImageView diveDownIcon, @NonNull BrandedButton editButton,
      @NonNull AppCompatTextView errorHelperLabel, @NonNull FormFloatingLabel hintLabel,
      @NonNull RadioButton radioButton, @NonNull View underline) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.clickView = clickView;
    this.diveDownIcon = diveDownIcon;
    this.editButton = editButton;
    this.errorHelperLabel = errorHelperLabel;
    this.hintLabel = hintLabel;
    this.radioButton = radioButton;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the content is inflated into it; this check reports the null
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflate result is discarded; bind(parent) then searches the container, which now holds
    // the new children.
    inflater.inflate(R.layout.form_address_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static FormAddressSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // With eight lookups in a fixed order, only the first absent id is reported: if both
    // hint_label and underline were missing, the message would name hint_label.
    missingId: {
      id = R.id.address_label;
      AppCompatTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.dive_down_icon;
      ImageView diveDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (diveDownIcon == null) {
        break missingId;
      }

      id = R.id.edit_button;
      BrandedButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.error_helper_label;
      AppCompatTextView errorHelperLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorHelperLabel == null) {
        break missingId;
      }

      id = R.id.hint_label;
      FormFloatingLabel hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new FormAddressSelectorBinding(rootView, addressLabel, clickView, diveDownIcon,
          editButton, errorHelperLabel, hintLabel, radioButton, underline);
    }
    // getResourceName maps the numeric id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
