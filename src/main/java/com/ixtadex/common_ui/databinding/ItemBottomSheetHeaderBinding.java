/*
 * Binds the bottom sheet header layout, a FrameLayout holding a handle view and a content header
 * view, to typed fields. inflate creates the tree and passes its root to bind, which resolves both
 * children by ID and throws if either is missing.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class ItemBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View contentHeaderView;

  @NonNull
  public final View handle;

  private ItemBottomSheetHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull View contentHeaderView, @NonNull View handle) {
    this.rootView = rootView;
    this.contentHeaderView = contentHeaderView;
    this.handle = handle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the header's own root, which bind then casts and searches.
    View root = inflater.inflate(R.layout.item_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, id is left as R.id.contentHeaderView and handle is never
      // searched for.
      id = R.id.contentHeaderView;
      View contentHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderView == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's root is a FrameLayout.
      return new ItemBottomSheetHeaderBinding((FrameLayout) rootView, contentHeaderView, handle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
