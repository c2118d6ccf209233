/*
 * Gives typed access to the views of the fragment_goals layout. Both inflate overloads build the
 * hierarchy and pass its root to bind. bind looks up the app bar, toolbar, tab strip and pager by
 * id and hands them, with the root, to the private constructor; if any lookup fails it throws
 * instead, so no field is left null.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;
import com.ixtadex.goals.R;

public final class FragmentGoalsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout goalsAppbar;

  @NonNull
  public final BasicFeatureToolbar goalsToolbar;

  @NonNull
  public final CoordinatorLayout syncupRootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabPager;

  private FragmentGoalsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout goalsAppbar, @NonNull BasicFeatureToolbar goalsToolbar,
      @NonNull CoordinatorLayout syncupRootLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 tabPager) {
    this.rootView = rootView;
    this.goalsAppbar = goalsAppbar;
    this.goalsToolbar = goalsToolbar;
    this.syncupRootLayout = syncupRootLayout;
    this.tabLayout = tabLayout;
    this.tabPager = tabPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, while parent
    // still shapes its layout params; attaching is then done by hand, and attachToParent true with
    // a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.goals_appbar;
      AppBarLayout goalsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (goalsAppbar == null) {
        break missingId;
      }

      id = R.id.goals_toolbar;
      BasicFeatureToolbar goalsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (goalsToolbar == null) {
        break missingId;
      }

      // The root carries this field, so it is taken by cast rather than lookup, which only
      // searches below the root; a root of another type throws a ClassCastException here.
      CoordinatorLayout syncupRootLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      ViewPager2 tabPager = ViewBindings.findChildViewById(rootView, id);
      if (tabPager == null) {
        break missingId;
      }

      return new FragmentGoalsBinding((CoordinatorLayout) rootView, goalsAppbar, goalsToolbar,
          syncupRootLayout, tabLayout, tabPager);
    }
    // id still holds the failing step, so with tab_layout absent the message ends with
    // id/tab_layout and tab_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
