/*
 * Binds the views of the celebrations fragment layout to typed fields, so callers look each view
 * up once instead of searching the tree repeatedly. The inflate methods build the view tree and
 * pass its root to bind; callers with a tree that is already inflated can call bind directly. bind
 * finds each required child by id and throws as soon as one is absent. getRoot exposes the root
 * CoordinatorLayout, and syncupRootLayout holds that same object.
 */
package com.example.ui_celebrations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.ui_celebrations.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;

public final class FragmentCelebrationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout celebrationsAppbar;

  @NonNull
  public final BasicFeatureToolbar celebrationsToolbar;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final CoordinatorLayout syncupRootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabPager;

  private FragmentCelebrationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout celebrationsAppbar, @NonNull BasicFeatureToolbar celebrationsToolbar,
      @NonNull CoordinatorLayout syncupRootLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager tabPager) {
    this.rootView = rootView;
    this.celebrationsAppbar = celebrationsAppbar;
    this.celebrationsToolbar = celebrationsToolbar;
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
  public static FragmentCelebrationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelebrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is done below by addView. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_celebrations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebrationsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.celebrations_appbar;
      AppBarLayout celebrationsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (celebrationsAppbar == null) {
        break missingId;
      }

      id = R.id.celebrations_toolbar;
      BasicFeatureToolbar celebrationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (celebrationsToolbar == null) {
        break missingId;
      }

      // The root itself is used here, so a root that is not a CoordinatorLayout throws
      // ClassCastException instead of producing the missing-view message.
      CoordinatorLayout syncupRootLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      ViewPager tabPager = ViewBindings.findChildViewById(rootView, id);
      if (tabPager == null) {
        break missingId;
      }

      return new FragmentCelebrationsBinding((CoordinatorLayout) rootView, celebrationsAppbar,
          celebrationsToolbar, syncupRootLayout, tabLayout, tabPager);
    }
    // This line is reached only through a break, and id still holds the last id tried. For
    // example, if the appbar is found but the toolbar is not, id is R.id.celebrations_toolbar, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
