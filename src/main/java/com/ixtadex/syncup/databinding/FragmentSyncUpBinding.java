/*
 * Gives typed access to the sync-up screen shell: a CoordinatorLayout root with an app bar, a
 * feature toolbar, a tab strip and a ViewPager. inflate builds R.layout.fragment_sync_up and hands
 * its root to bind, which checks each child by id and throws, naming the first missing one. The
 * root is also exposed as syncupRootLayout, and the tab strip and the pager are separate fields
 * that nothing here links.
 */
package com.ixtadex.syncup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;
import com.ixtadex.syncup.R;

public final class FragmentSyncUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout syncupAppbar;

  /**
   * Not an id lookup: bind fills it by casting the root, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout syncupRootLayout;

  @NonNull
  public final BasicFeatureToolbar syncupToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabPager;

  private FragmentSyncUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout syncupAppbar, @NonNull CoordinatorLayout syncupRootLayout,
      @NonNull BasicFeatureToolbar syncupToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager tabPager) {
    this.rootView = rootView;
    this.syncupAppbar = syncupAppbar;
    this.syncupRootLayout = syncupRootLayout;
    this.syncupToolbar = syncupToolbar;
    this.tabLayout = tabLayout;
    this.tabPager = tabPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting a parent gives a detached root whose own layout attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to resolve layout parameters; attaching is done explicitly below, so
    // bind receives the fragment root, not the container.
    View root = inflater.inflate(R.layout.fragment_sync_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.syncup_appbar;
      AppBarLayout syncupAppbar = ViewBindings.findChildViewById(rootView, id);
      if (syncupAppbar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after syncup_appbar was found.
      CoordinatorLayout syncupRootLayout = (CoordinatorLayout) rootView;

      id = R.id.syncup_toolbar;
      BasicFeatureToolbar syncupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (syncupToolbar == null) {
        break missingId;
      }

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

      return new FragmentSyncUpBinding((CoordinatorLayout) rootView, syncupAppbar,
          syncupRootLayout, syncupToolbar, tabLayout, tabPager);
    }
    // id holds the lookup that failed, which is the first missing child; for example, it is
    // tab_pager when every view but the pager exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
