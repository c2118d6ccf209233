/*
 * Binds the views of the celebrations list layout to typed fields: a recycler, a state container
 * and an empty-state widget, all inside a root SwipeRefreshLayout. inflate builds the tree and
 * hands its root to bind, which checks each child by id in a fixed order and throws on the first
 * one missing. getRoot returns the root, and celebrationsSwipeRefresh refers to that same root
 * object.
 */
package com.example.ui_celebrations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ui_celebrations.R;
import com.ixtadex.common_ui.widgets.EmptyStateWidget;
import com.ixtadex.common_ui.widgets.container.DataStateContainer;

public final class FragmentCelebrationsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView celebrationsRecycler;

  @NonNull
  public final DataStateContainer celebrationsStateContainer;

  /**
   * Set from the root view itself, so it and rootView always hold the same object.
   */
  @NonNull
  public final SwipeRefreshLayout celebrationsSwipeRefresh;

  @NonNull
  public final EmptyStateWidget emptyState;

  private FragmentCelebrationsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView celebrationsRecycler,
      @NonNull DataStateContainer celebrationsStateContainer,
      @NonNull SwipeRefreshLayout celebrationsSwipeRefresh, @NonNull EmptyStateWidget emptyState) {
    this.rootView = rootView;
    this.celebrationsRecycler = celebrationsRecycler;
    this.celebrationsStateContainer = celebrationsStateContainer;
    this.celebrationsSwipeRefresh = celebrationsSwipeRefresh;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCelebrationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelebrationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked for, happens through
    // addView below, which calls a method on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_celebrations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebrationsListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The children are checked as recycler, then state container, then empty state. If several are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.celebrations_recycler;
      RecyclerView celebrationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (celebrationsRecycler == null) {
        break missingId;
      }

      id = R.id.celebrations_state_container;
      DataStateContainer celebrationsStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (celebrationsStateContainer == null) {
        break missingId;
      }

      // The root cast happens after two lookups, so a root of the wrong type fails with
      // ClassCastException only when those two children exist.
      SwipeRefreshLayout celebrationsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.empty_state;
      EmptyStateWidget emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      return new FragmentCelebrationsListBinding((SwipeRefreshLayout) rootView,
          celebrationsRecycler, celebrationsStateContainer, celebrationsSwipeRefresh, emptyState);
    }
    // For example, with the recycler and state container present but the empty state missing, id
    // is still R.id.empty_state here, and getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
