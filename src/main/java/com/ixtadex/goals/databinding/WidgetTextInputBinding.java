/*
 * Binds the six views of the text-input layout, namely the divider, helper text, edit field,
 * label, suffix and trailing icon, to typed fields. inflate attaches the layout to a parent and
 * binds that parent, which getRoot then returns. bind visits each id in field order and throws as
 * soon as one is absent, naming that id in the message, so the object exists only when all six
 * views are present.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.goals.R;

public final class WidgetTextInputBinding implements ViewBinding {
  /**
   * The root the six ids were found under; inflate makes this the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView helperTextView;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatTextView suffixTextView;

  @NonNull
  public final ImageView trailingIconImageView;

  /**
   * Only bind calls this, after confirming that each view exists, so no argument can be null here.
   */
  private WidgetTextInputBinding(@NonNull View rootView, @NonNull View dividerView,
      @NonNull AppCompatTextView helperTextView, @NonNull AppCompatEditText inputEditText,
      @NonNull AppCompatTextView labelTextView, @NonNull AppCompatTextView suffixTextView,
      @NonNull ImageView trailingIconImageView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.helperTextView = helperTextView;
    this.inputEditText = inputEditText;
    this.labelTextView = labelTextView;
    this.suffixTextView = suffixTextView;
    this.trailingIconImageView = trailingIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the views must be added to it and then found
    // under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes the new views its descendants, which the lookups in bind depend
    // on.
    inflater.inflate(R.layout.widget_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTextInputBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is overwritten before each lookup, so when a lookup fails and breaks out, id still holds
    // the failing view's id for the message; if dividerView is absent, nothing after it is looked
    // up.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.helperTextView;
      AppCompatTextView helperTextView = ViewBindings.findChildViewById(rootView, id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      // The found view is cast to AppCompatEditText on assignment; a view of another type with
      // this id fails with ClassCastException rather than the missing-view error.
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.suffixTextView;
      AppCompatTextView suffixTextView = ViewBindings.findChildViewById(rootView, id);
      if (suffixTextView == null) {
        break missingId;
      }

      id = R.id.trailingIconImageView;
      ImageView trailingIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (trailingIconImageView == null) {
        break missingId;
      }

      // All six lookups succeeded, so the binding is built with every field set.
      return new WidgetTextInputBinding(rootView, dividerView, helperTextView, inputEditText,
          labelTextView, suffixTextView, trailingIconImageView);
    }
    // The resource name, rather than the raw int, goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
