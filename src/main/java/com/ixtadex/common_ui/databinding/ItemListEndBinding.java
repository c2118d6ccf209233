/*
 * Binds the item_list_end layout, whose root is a single AppCompatTextView. inflate passes the
 * inflated root to bind, which null-checks and casts it, so noDataLabel and getRoot return the
 * same text view.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

public final class ItemListEndBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; bind does no child lookup for it.
   */
  @NonNull
  public final AppCompatTextView noDataLabel;

  private ItemListEndBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView noDataLabel) {
    this.rootView = rootView;
    this.noDataLabel = noDataLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_end, parent, false);
    // Attaching only after inflation keeps root as the text view itself; a null parent here
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    AppCompatTextView noDataLabel = (AppCompatTextView) rootView;

    return new ItemListEndBinding((AppCompatTextView) rootView, noDataLabel);
  }
}
