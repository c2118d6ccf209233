/*
 * Binds the single select widget layout into a container the caller supplies, exposing a title, a
 * hint, an action text and a LabeledChipWidget. inflate places the layout under parent and then
 * binds parent, so getRoot returns the container rather than a new view. bind looks up the four
 * views in the order action, hint, chip, title, and throws a NullPointerException naming the first
 * missing ID.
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

public final class WidgetSingleSelectBinding implements ViewBinding {
  /**
   * This is the container given to inflate or bind, hence typed as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final LabeledChipWidget singleSelectChip;

  @NonNull
  public final AppCompatTextView titleTextView;

  private WidgetSingleSelectBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionTextView, @NonNull AppCompatTextView hintTextView,
      @NonNull LabeledChipWidget singleSelectChip, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.hintTextView = hintTextView;
    this.singleSelectChip = singleSelectChip;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // bind relies on this attachment, because it searches the descendants of parent for the newly
    // inflated views.
    inflater.inflate(R.layout.widget_single_select, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSingleSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if actionTextView and hintTextView resolve but singleSelectChip does not, the
    // break leaves id at R.id.singleSelectChip and the exception names it.
    missingId: {
      id = R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      AppCompatTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.singleSelectChip;
      LabeledChipWidget singleSelectChip = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectChip == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new WidgetSingleSelectBinding(rootView, actionTextView, hintTextView, singleSelectChip,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
