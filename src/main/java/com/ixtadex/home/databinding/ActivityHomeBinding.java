/*
 * Holds typed references to the views of the activity_home layout, whose root is a DrawerLayout,
 * so callers reach them without their own lookups. Both inflate overloads build the tree and pass
 * it to bind. bind looks up each required child by ID and returns a binding only when all of them
 * are found; otherwise it throws a NullPointerException naming the first missing ID. The fields
 * are final and set once, so a binding reflects the tree as it was when bind ran.
 */
package com.ixtadex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ixtadex.home.BottomNavLayout;
import com.ixtadex.home.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, which returns it typed as
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavLayout bottomNavLayout;

  @NonNull
  public final FrameLayout debugDrawerContainer;

  @NonNull
  public final NavigationView drawerNavigationView;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by a lookup.
   */
  @NonNull
  public final DrawerLayout homeDrawerLayout;

  @NonNull
  public final FrameLayout pageContainer;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavLayout bottomNavLayout, @NonNull FrameLayout debugDrawerContainer,
      @NonNull NavigationView drawerNavigationView, @NonNull DrawerLayout homeDrawerLayout,
      @NonNull FrameLayout pageContainer) {
    this.rootView = rootView;
    this.bottomNavLayout = bottomNavLayout;
    this.debugDrawerContainer = debugDrawerContainer;
    this.drawerNavigationView = drawerNavigationView;
    this.homeDrawerLayout = homeDrawerLayout;
    this.pageContainer = pageContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false lets parent supply layout params, while attaching
   * is left to the flag; passing true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds bottomNavLayout, debugDrawerContainer, drawerNavigationView and pageContainer in that
   * order, and the first one not found stops the search; rootView must be a DrawerLayout or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bottomNavLayout;
      BottomNavLayout bottomNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLayout == null) {
        break missingId;
      }

      id = R.id.debugDrawerContainer;
      FrameLayout debugDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugDrawerContainer == null) {
        break missingId;
      }

      id = R.id.drawerNavigationView;
      NavigationView drawerNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, never rootView itself, so the root drawer
      // is taken by cast instead.
      DrawerLayout homeDrawerLayout = (DrawerLayout) rootView;

      id = R.id.pageContainer;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, bottomNavLayout,
          debugDrawerContainer, drawerNavigationView, homeDrawerLayout, pageContainer);
    }
    // Reached only through a break, so id holds the lookup that failed; for example, if
    // pageContainer is absent, the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
