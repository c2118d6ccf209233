/*
 * Binds the form_text_input layout by finding its edit_text and til views beneath a parent view.
 * inflate places the layout's views directly into the parent and then binds against that parent,
 * so the parent is the root. bind checks the two IDs in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.common_ui.R;

public final class FormTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout til;

  private FormTextInputBinding(@NonNull View rootView, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.editText = editText;
    this.til = til;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached straight to parent, which is why bind is called on parent rather than
    // on a separate inflated root.
    inflater.inflate(R.layout.form_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static FormTextInputBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, if the til lookup fails after edit_text succeeded, the
    // message names til.
    int id;
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      return new FormTextInputBinding(rootView, editText, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
