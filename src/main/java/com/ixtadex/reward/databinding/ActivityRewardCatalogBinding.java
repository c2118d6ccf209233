/*
 * Binds the activity_reward_catalog screen: a CoordinatorLayout root with an app bar, back and
 * search buttons, a tab layout and a ViewPager. inflate creates the view tree, and bind fetches
 * the five children by ID. Once construction succeeds, every public field is non-null. This class
 * does not connect the tabs to the pager or attach click handlers; it only exposes the views.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixtadex.reward.R;

public final class ActivityRewardCatalogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout categoryTabLayout;

  /**
   * A ViewPager, so paging behaviour depends on whatever adapter the holder of this binding sets
   * on it.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView searchButton;

  private ActivityRewardCatalogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
      @NonNull TabLayout categoryTabLayout, @NonNull ViewPager pager,
      @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.categoryTabLayout = categoryTabLayout;
    this.pager = pager;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind receives the CoordinatorLayout root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.activity_reward_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the shared throw, keeping id set to the view
    // that was missing.
    missingId: {
      // Layout IDs use snake_case while the fields use camelCase; for example, bind maps
      // R.id.app_bar_layout to appBarLayout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.category_tab_layout;
      TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new ActivityRewardCatalogBinding((CoordinatorLayout) rootView, appBarLayout,
          backButton, categoryTabLayout, pager, searchButton);
    }
    // getResourceName turns the recorded ID into its resource name so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
