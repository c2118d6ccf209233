/*
 * Binds item_settings_button_row, whose root is a single AppCompatTextView with no children to
 * look up, so the binding holds only that view. The inflate overloads create the view, optionally
 * add it to a parent, and pass it to bind.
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

public final class ItemSettingsButtonRowBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Only the root is stored; callers reach the text view through getRoot.
   */
  private ItemSettingsButtonRowBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_button_row, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsButtonRowBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception, since the @NonNull annotation is not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an AppCompatTextView; any other type throws ClassCastException.
    return new ItemSettingsButtonRowBinding((AppCompatTextView) rootView);
  }
}
