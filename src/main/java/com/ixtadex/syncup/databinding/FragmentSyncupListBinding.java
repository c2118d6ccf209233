/*
 * Gives typed access to the sync-up list screen, whose root is a SwipeRefreshLayout with a data
 * state container, an empty-state widget and a recycler found beneath it. inflate builds
 * R.layout.fragment_syncup_list and passes the root to bind. bind resolves each child by id,
 * throws on the first one absent, and reuses the root as swipeRefresh.
 */
package com.ixtadex.syncup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.EmptyStateWidget;
import com.ixtadex.common_ui.widgets.container.DataStateContainer;
import com.ixtadex.syncup.R;

public final class FragmentSyncupListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyStateWidget emptyState;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same instance as getRoot(); bind fills it by casting the root instead of searching by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final DataStateContainer syncupStateContainer;

  private FragmentSyncupListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStateWidget emptyState, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull DataStateContainer syncupStateContainer) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.syncupStateContainer = syncupStateContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes resolve against it; whether the root
    // is attached is decided by attachToParent on the next lines.
    View root = inflater.inflate(R.layout.fragment_syncup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_state;
      EmptyStateWidget emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the recycler is found at any depth, whether
      // or not it sits inside the state container.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires a SwipeRefreshLayout root; any other type throws ClassCastException, but
      // only after empty_state and recycler were found.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.syncup_state_container;
      DataStateContainer syncupStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncupStateContainer == null) {
        break missingId;
      }

      return new FragmentSyncupListBinding((SwipeRefreshLayout) rootView, emptyState, recycler,
          swipeRefresh, syncupStateContainer);
    }
    // id holds the last id tried, so the message names the first missing view; for example, it
    // names syncup_state_container when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
