/*
 * Binds the directory_accessory_buttons layout, whose root must be a LinearLayout, and keeps typed
 * references to its filter button and search image. Either inflate overload produces the root and
 * delegates to bind, which looks up each required child and fails at once if one is absent.
 */
package com.ixtadex.directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.FilterButton;
import com.ixtadex.directory.R;

public final class DirectoryAccessoryButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterButton directoryFilterButton;

  @NonNull
  public final ImageView searchButton;

  private DirectoryAccessoryButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull FilterButton directoryFilterButton, @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.directoryFilterButton = directoryFilterButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryAccessoryButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryAccessoryButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is attached afterwards, and attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.directory_accessory_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryAccessoryButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing; lookups run in a fixed order, so only the first absence is reported.
    missingId: {
      id = R.id.directory_filter_button;
      FilterButton directoryFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (directoryFilterButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new DirectoryAccessoryButtonsBinding((LinearLayout) rootView, directoryFilterButton,
          searchButton);
    }
    // For example, if search_button is absent, getResourceName turns its int id into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
