/*
 * Binds the item_legend_key layout, whose root is itself an AppCompatTextView, so there is no
 * child lookup and getRoot returns that text view with its concrete type.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.survey.R;

public final class ItemLegendKeyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemLegendKeyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegendKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegendKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legend_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegendKeyBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; the message names the parameter, as there is no resource
    // id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ItemLegendKeyBinding((AppCompatTextView) rootView);
  }
}
