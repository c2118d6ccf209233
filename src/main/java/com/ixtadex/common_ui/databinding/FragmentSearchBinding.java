/*
 * Binds the search layout's app bar, results recycler and search toolbar to typed fields for a
 * fragment. Both inflate overloads inflate the layout and pass its root to bind. bind fetches the
 * three children by ID in a fixed order and builds the binding, or throws naming the first ID it
 * could not find.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.toolbar.SearchToolbar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout searchAppBar;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SearchToolbar searchToolbar;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout searchAppBar, @NonNull RecyclerView searchRecycler,
      @NonNull SearchToolbar searchToolbar) {
    this.rootView = rootView;
    this.searchAppBar = searchAppBar;
    this.searchRecycler = searchRecycler;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which is what bind expects;
    // the root is attached afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // On failure id holds the ID that was not found; e.g. if search_recycler is absent,
    // search_app_bar has already been found and id equals R.id.search_recycler when the block is
    // left.
    missingId: {
      id = R.id.search_app_bar;
      AppBarLayout searchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBar == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      SearchToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout makes bind throw ClassCastException for a tree whose
      // root is any other type.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, searchAppBar, searchRecycler,
          searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
