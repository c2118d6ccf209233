/*
 * Wraps the fragment_behavior_bonus layout, a CoordinatorLayout root holding an app bar, a
 * toolbar, a swipe-refresh container and a recycler list. bind resolves four children by ID in
 * this order: app bar, recycler, swipe refresh, toolbar. It throws NullPointerException naming the
 * first one missing. The root is exposed twice, through getRoot and as bonusesRootLayout, and both
 * refer to one view.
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
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;

public final class FragmentBehaviorBonusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout bonusesAppBar;

  @NonNull
  public final RecyclerView bonusesRecycler;

  /**
   * This field refers to the same object as rootView and is taken from the root by cast rather
   * than looked up by ID.
   */
  @NonNull
  public final CoordinatorLayout bonusesRootLayout;

  @NonNull
  public final SwipeRefreshLayout bonusesSwipeRefresh;

  @NonNull
  public final BasicFeatureToolbar bonusesToolbar;

  private FragmentBehaviorBonusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout bonusesAppBar, @NonNull RecyclerView bonusesRecycler,
      @NonNull CoordinatorLayout bonusesRootLayout,
      @NonNull SwipeRefreshLayout bonusesSwipeRefresh,
      @NonNull BasicFeatureToolbar bonusesToolbar) {
    this.rootView = rootView;
    this.bonusesAppBar = bonusesAppBar;
    this.bonusesRecycler = bonusesRecycler;
    this.bonusesRootLayout = bonusesRootLayout;
    this.bonusesSwipeRefresh = bonusesSwipeRefresh;
    this.bonusesToolbar = bonusesToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBehaviorBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBehaviorBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the CoordinatorLayout root rather than parent.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_behavior_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBehaviorBonusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups stop at the first null, with id holding its ID. For example, if
    // bonuses_swipe_refresh is absent, the app bar and recycler are found, the root is cast, id
    // equals R.id.bonuses_swipe_refresh at the break, and the toolbar is never looked up.
    missingId: {
      id = R.id.bonuses_app_bar;
      AppBarLayout bonusesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bonusesAppBar == null) {
        break missingId;
      }

      id = R.id.bonuses_recycler;
      RecyclerView bonusesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bonusesRecycler == null) {
        break missingId;
      }

      // This cast runs between the second and third lookups with no ID check, so a root that is
      // not a CoordinatorLayout throws ClassCastException here, before the swipe-refresh lookup.
      CoordinatorLayout bonusesRootLayout = (CoordinatorLayout) rootView;

      id = R.id.bonuses_swipe_refresh;
      SwipeRefreshLayout bonusesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bonusesSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.bonuses_toolbar;
      BasicFeatureToolbar bonusesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bonusesToolbar == null) {
        break missingId;
      }

      return new FragmentBehaviorBonusBinding((CoordinatorLayout) rootView, bonusesAppBar,
          bonusesRecycler, bonusesRootLayout, bonusesSwipeRefresh, bonusesToolbar);
    }
    // Converts the ID kept at the break into its resource name, so the exception identifies
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
