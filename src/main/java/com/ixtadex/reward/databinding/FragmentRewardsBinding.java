/*
 * Binds the rewards home layout. `inflate` builds `R.layout.fragment_rewards`, and `bind` resolves
 * a title, two included layouts, the categories recycler, app bar, scroll view, swipe-refresh
 * layout, toolbar and a company-name text view. Each include is wrapped in its own binding. The
 * root CoordinatorLayout is stored twice, as the private root and as `rewardsRootLayout`. A
 * missing id ends `bind` with a NullPointerException that names it.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;
import com.ixtadex.reward.R;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView globalRewardTitleTextView;

  /**
   * Holds the binding of the included global-rewards layout rather than a view; its `getRoot`
   * gives the include's top view.
   */
  @NonNull
  public final ItemGlobalRewardsBinding globalRewardsView;

  /**
   * Also a nested binding, for the included points-and-token layout, set from the `points_view`
   * include.
   */
  @NonNull
  public final ItemPointsAndTokenViewBinding pointsView;

  @NonNull
  public final RecyclerView rewardCategoriesRecycler;

  @NonNull
  public final AppBarLayout rewardsAppBar;

  /**
   * Same object that `getRoot` returns, because `bind` fills it from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final CoordinatorLayout rewardsRootLayout;

  @NonNull
  public final NestedScrollView rewardsScrollView;

  @NonNull
  public final SwipeRefreshLayout rewardsSwipeRefresh;

  @NonNull
  public final BasicFeatureToolbar rewardsToolbar;

  @NonNull
  public final AppCompatTextView yourCompanyNameTextView;

  private FragmentRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView globalRewardTitleTextView,
      @NonNull ItemGlobalRewardsBinding globalRewardsView,
      @NonNull ItemPointsAndTokenViewBinding pointsView,
      @NonNull RecyclerView rewardCategoriesRecycler, @NonNull AppBarLayout rewardsAppBar,
      @NonNull CoordinatorLayout rewardsRootLayout, @NonNull NestedScrollView rewardsScrollView,
      @NonNull SwipeRefreshLayout rewardsSwipeRefresh, @NonNull BasicFeatureToolbar rewardsToolbar,
      @NonNull AppCompatTextView yourCompanyNameTextView) {
    this.rootView = rootView;
    this.globalRewardTitleTextView = globalRewardTitleTextView;
    this.globalRewardsView = globalRewardsView;
    this.pointsView = pointsView;
    this.rewardCategoriesRecycler = rewardCategoriesRecycler;
    this.rewardsAppBar = rewardsAppBar;
    this.rewardsRootLayout = rewardsRootLayout;
    this.rewardsScrollView = rewardsScrollView;
    this.rewardsSwipeRefresh = rewardsSwipeRefresh;
    this.rewardsToolbar = rewardsToolbar;
    this.yourCompanyNameTextView = yourCompanyNameTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.globalRewardTitleTextView;
      AppCompatTextView globalRewardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalRewardTitleTextView == null) {
        break missingId;
      }

      id = R.id.global_rewards_view;
      // The include is found as a plain View and bound immediately. An exception from
      // `ItemGlobalRewardsBinding.bind` propagates before `points_view` is searched.
      View globalRewardsView = ViewBindings.findChildViewById(rootView, id);
      if (globalRewardsView == null) {
        break missingId;
      }
      ItemGlobalRewardsBinding binding_globalRewardsView = ItemGlobalRewardsBinding.bind(globalRewardsView);

      id = R.id.points_view;
      View pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }
      // The same pattern as above: `points_view` must exist, then its nested binding is built
      // before the recycler lookup.
      ItemPointsAndTokenViewBinding binding_pointsView = ItemPointsAndTokenViewBinding.bind(pointsView);

      id = R.id.reward_categories_recycler;
      RecyclerView rewardCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.rewards_app_bar;
      AppBarLayout rewardsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAppBar == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself carries this name, so the cast alone
      // supplies it. id keeps `rewards_app_bar`, which is harmless because id is reassigned before
      // the next possible break. A root of any other type throws ClassCastException at this line.
      CoordinatorLayout rewardsRootLayout = (CoordinatorLayout) rootView;

      id = R.id.rewards_scroll_view;
      NestedScrollView rewardsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsScrollView == null) {
        break missingId;
      }

      id = R.id.rewards_swipe_refresh;
      SwipeRefreshLayout rewardsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rewards_toolbar;
      BasicFeatureToolbar rewardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rewardsToolbar == null) {
        break missingId;
      }

      id = R.id.yourCompanyNameTextView;
      AppCompatTextView yourCompanyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourCompanyNameTextView == null) {
        break missingId;
      }

      // The first argument and `rewardsRootLayout` are the same root object, already cast
      // successfully above.
      return new FragmentRewardsBinding((CoordinatorLayout) rootView, globalRewardTitleTextView,
          binding_globalRewardsView, binding_pointsView, rewardCategoriesRecycler, rewardsAppBar,
          rewardsRootLayout, rewardsScrollView, rewardsSwipeRefresh, rewardsToolbar,
          yourCompanyNameTextView);
    }
    // For example, if `rewards_scroll_view` is absent, id was last set to it before the break, so
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
