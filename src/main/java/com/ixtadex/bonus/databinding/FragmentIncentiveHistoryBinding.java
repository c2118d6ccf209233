/*
 * Binds the fragment_incentive_history layout, whose root is a CoordinatorLayout, to four typed
 * view fields. inflate builds the tree, and bind checks each required child by id in the order app
 * bar, recycler, refresh layout, toolbar, before the private constructor stores them. An absent
 * child ends in a NullPointerException naming its id.
 */
package com.ixtadex.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.bonus.R;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;

public final class FragmentIncentiveHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout historyAppBar;

  @NonNull
  public final RecyclerView incentivesRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BasicToolbar toolbar;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private FragmentIncentiveHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout historyAppBar, @NonNull RecyclerView incentivesRecycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.historyAppBar = historyAppBar;
    this.incentivesRecycler = incentivesRecycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncentiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params, but attaching is left to the
    // next step so the returned root is the inflated CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_incentive_history, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncentiveHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The block can only be left by break, which leaves id set to the first absent view; if
    // historyAppBar and toolbar are both absent, historyAppBar is named.
    missingId: {
      id = R.id.historyAppBar;
      AppBarLayout historyAppBar = ViewBindings.findChildViewById(rootView, id);
      if (historyAppBar == null) {
        break missingId;
      }

      id = R.id.incentivesRecycler;
      RecyclerView incentivesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (incentivesRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any class other than CoordinatorLayout fails this cast with ClassCastException,
      // even when all four children exist.
      return new FragmentIncentiveHistoryBinding((CoordinatorLayout) rootView, historyAppBar,
          incentivesRecycler, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
