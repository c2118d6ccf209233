/*
 * Binds typed references to the chip text and two image views of the widget_labeled_chip layout.
 * inflate adds that layout's views to the given parent and then binds the parent itself, so
 * getRoot returns the parent. bind builds an instance only when all three lookups succeed.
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

public final class WidgetLabeledChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView chipText;

  @NonNull
  public final ImageView closeLabel;

  @NonNull
  public final ImageView labelIcon;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private WidgetLabeledChipBinding(@NonNull View rootView, @NonNull AppCompatTextView chipText,
      @NonNull ImageView closeLabel, @NonNull ImageView labelIcon) {
    this.rootView = rootView;
    this.chipText = chipText;
    this.closeLabel = closeLabel;
    this.labelIcon = labelIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLabeledChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the new views to it, which is why the parent
    // is passed to bind as the root.
    inflater.inflate(R.layout.widget_labeled_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLabeledChipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // A failed lookup leaves the block with id still set and skips the later lookups; if chip_text
    // is found but close_label is not, the error names close_label and label_icon is never
    // checked.
    missingId: {
      id = R.id.chip_text;
      AppCompatTextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      id = R.id.close_label;
      ImageView closeLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeLabel == null) {
        break missingId;
      }

      id = R.id.label_icon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      return new WidgetLabeledChipBinding(rootView, chipText, closeLabel, labelIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
