/*
 * Binds a layout with a CoordinatorLayout root holding a RecyclerView and a BasicToolbar. bind
 * looks up optionsRecycler first and toolbar second, throwing a NullPointerException that names
 * the first absent one. Only after both are found is the root cast and the binding built.
 */
package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.menu.R;

public final class FragmentPushSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final BasicToolbar toolbar;

  private FragmentPushSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView optionsRecycler, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.optionsRecycler = optionsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed over only for layout params. Attaching is a separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushSettingsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // FragmentSettingsBinding uses the same id name. Each lookup is limited to the views under
      // this rootView, so the two layouts do not interfere.
      id = R.id.optionsRecycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both children are confirmed before this cast, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new FragmentPushSettingsBinding((CoordinatorLayout) rootView, optionsRecycler,
          toolbar);
    }
    // If only toolbar is missing, optionsRecycler passes and id holds R.id.toolbar at the break.
    // The message then ends with :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
