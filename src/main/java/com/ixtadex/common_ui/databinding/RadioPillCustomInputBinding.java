/*
 * Wraps a text field layout whose root is itself a TextInputLayout and exposes the edit text
 * inside it, so callers reach both without repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind finds the child by id and builds the immutable holder,
 * and it can also wrap a view inflated elsewhere. rootView and radioPillCustomTil end up as the
 * same object.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.common_ui.R;

public final class RadioPillCustomInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText radioPillCustomInput;

  @NonNull
  public final TextInputLayout radioPillCustomTil;

  private RadioPillCustomInputBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText radioPillCustomInput,
      @NonNull TextInputLayout radioPillCustomTil) {
    this.rootView = rootView;
    this.radioPillCustomInput = radioPillCustomInput;
    this.radioPillCustomTil = radioPillCustomTil;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioPillCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioPillCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the add happens below. With attachToParent true and a null parent, the addView
    // call throws.
    View root = inflater.inflate(R.layout.radio_pill_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioPillCustomInputBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radio_pill_custom_input;
      TextInputEditText radioPillCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (radioPillCustomInput == null) {
        break missingId;
      }

      // This view needs no lookup because it is the root cast to TextInputLayout, so a root of any
      // other type fails with ClassCastException.
      TextInputLayout radioPillCustomTil = (TextInputLayout) rootView;

      return new RadioPillCustomInputBinding((TextInputLayout) rootView, radioPillCustomInput,
          radioPillCustomTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
