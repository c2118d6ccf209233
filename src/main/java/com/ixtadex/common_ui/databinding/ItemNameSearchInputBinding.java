/*
 * Binds item_name_search_input, whose root is itself an AppCompatEditText, so there are no child
 * lookups and searchEditText is the very same object as the root. The inflate overloads create the
 * view, optionally add it to a parent, and pass it to bind.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.common_ui.R;

public final class ItemNameSearchInputBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText searchEditText;

  private ItemNameSearchInputBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name_search_input, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameSearchInputBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException, because the @NonNull annotation is
    // not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the search field itself; a root of any other type throws
    // ClassCastException here.
    AppCompatEditText searchEditText = (AppCompatEditText) rootView;

    return new ItemNameSearchInputBinding((AppCompatEditText) rootView, searchEditText);
  }
}
