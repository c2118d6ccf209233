/*
 * Binds the pill selector input layout into an existing container. inflate adds the layout's views
 * under parent and binds parent itself, so the container becomes the root. bind then resolves an
 * action text, a label text and a LabeledChipWidget, and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.LabeledChipWidget;
import com.ixtadex.goals.R;

public final class WidgetPillSelectorInputBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the container passed in, not an element of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionButtonTextView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final LabeledChipWidget pillTextChip;

  private WidgetPillSelectorInputBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionButtonTextView, @NonNull AppCompatTextView labelTextView,
      @NonNull LabeledChipWidget pillTextChip) {
    this.rootView = rootView;
    this.actionButtonTextView = actionButtonTextView;
    this.labelTextView = labelTextView;
    this.pillTextChip = pillTextChip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPillSelectorInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check; the @NonNull annotation alone does not reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_pill_selector_input, parent);
    // bind searches everything below parent. If parent already held another view with one of these
    // IDs, that earlier match could be returned instead of the view just inflated.
    return bind(parent);
  }

  @NonNull
  public static WidgetPillSelectorInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionButtonTextView;
      AppCompatTextView actionButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.pillTextChip;
      LabeledChipWidget pillTextChip = ViewBindings.findChildViewById(rootView, id);
      if (pillTextChip == null) {
        break missingId;
      }

      return new WidgetPillSelectorInputBinding(rootView, actionButtonTextView, labelTextView,
          pillTextChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
