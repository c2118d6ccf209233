/*
 * Binds the views of fragment_notifications into typed fields. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then passes the root to bind. bind
 * looks up each required child by id in turn. The first one not found stops the lookup, and its
 * resource name is put into a NullPointerException, so a layout missing any of the four views
 * fails at once. The root itself is cast to LinearLayout.
 */
package com.ixtadex.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;
import com.ixtadex.notifications.R;

/**
 * Binding for fragment_notifications: a toolbar in an app bar above a pull-to-refresh list.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout notificationsAppBar;

  @NonNull
  public final RecyclerView notificationsRecycler;

  @NonNull
  public final SwipeRefreshLayout notificationsSwipeRefresh;

  @NonNull
  public final BasicFeatureToolbar notificationsToolbar;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout notificationsAppBar, @NonNull RecyclerView notificationsRecycler,
      @NonNull SwipeRefreshLayout notificationsSwipeRefresh,
      @NonNull BasicFeatureToolbar notificationsToolbar) {
    this.rootView = rootView;
    this.notificationsAppBar = notificationsAppBar;
    this.notificationsRecycler = notificationsRecycler;
    this.notificationsSwipeRefresh = notificationsSwipeRefresh;
    this.notificationsToolbar = notificationsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not parent.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // id always holds the id that is being looked up, so after a break it names the view that is
    // missing.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.notifications_app_bar;
      // findChildViewById searches the views under rootView and returns null when the id is not
      // there.
      AppBarLayout notificationsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAppBar == null) {
        break missingId;
      }

      id = R.id.notifications_recycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      id = R.id.notifications_swipe_refresh;
      SwipeRefreshLayout notificationsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.notifications_toolbar;
      BasicFeatureToolbar notificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsToolbar == null) {
        break missingId;
      }

      // If the root view is not a LinearLayout, this cast throws ClassCastException.
      return new FragmentNotificationsBinding((LinearLayout) rootView, notificationsAppBar,
          notificationsRecycler, notificationsSwipeRefresh, notificationsToolbar);
    }
    // getResourceName gives the full package:type/entry form, ending for example in
    // id/notifications_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
