/*
 * Wraps the fragment_feed layout, whose root is an AppbarSwipeRefreshLayout containing an
 * AppBarLayout, a RecyclerView, a FloatingActionButton and an included header. bind finds the
 * direct views by id in field order. It passes the header view to
 * FeedCollapsingHeaderStartBinding.bind and keeps the returned nested binding rather than the
 * view. The root doubles as feedSwipeRefresh. Any id not found stops bind with a
 * NullPointerException naming it.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixtadex.common_ui.widgets.container.AppbarSwipeRefreshLayout;
import com.ixtadex.feed.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final AppbarSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding, not a view. The view found under feed_header_motion_layout is handed
   * to that binding's bind, and the result is stored here.
   */
  @NonNull
  public final FeedCollapsingHeaderStartBinding feedHeaderMotionLayout;

  @NonNull
  public final RecyclerView feedRecyclerView;

  /**
   * The root itself, so feedSwipeRefresh and getRoot() return the same object.
   */
  @NonNull
  public final AppbarSwipeRefreshLayout feedSwipeRefresh;

  @NonNull
  public final FloatingActionButton sendRecButtonFab;

  /**
   * Only bind calls this constructor, once every lookup, including the nested bind, has succeeded.
   */
  private FragmentFeedBinding(@NonNull AppbarSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FeedCollapsingHeaderStartBinding feedHeaderMotionLayout,
      @NonNull RecyclerView feedRecyclerView, @NonNull AppbarSwipeRefreshLayout feedSwipeRefresh,
      @NonNull FloatingActionButton sendRecButtonFab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.feedHeaderMotionLayout = feedHeaderMotionLayout;
    this.feedRecyclerView = feedRecyclerView;
    this.feedSwipeRefresh = feedSwipeRefresh;
    this.sendRecButtonFab = sendRecButtonFab;
  }

  @Override
  @NonNull
  public AppbarSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root. When attachToParent is true, the view is
    // added below, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Ids are checked top to bottom. A failure at feed_recycler_view is reported only after the
    // header and its nested bind have already run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.feed_header_motion_layout;
      // Looked up as a plain View because it is wrapped in a nested binding next, not stored
      // directly.
      View feedHeaderMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderMotionLayout == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind always receives a found view. Its own
      // child lookups run inside this call, before the remaining ids here are checked.
      FeedCollapsingHeaderStartBinding binding_feedHeaderMotionLayout = FeedCollapsingHeaderStartBinding.bind(feedHeaderMotionLayout);

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast. A root of any other
      // class throws ClassCastException.
      AppbarSwipeRefreshLayout feedSwipeRefresh = (AppbarSwipeRefreshLayout) rootView;

      id = R.id.send_rec_button_fab;
      FloatingActionButton sendRecButtonFab = ViewBindings.findChildViewById(rootView, id);
      if (sendRecButtonFab == null) {
        break missingId;
      }

      return new FragmentFeedBinding((AppbarSwipeRefreshLayout) rootView, appBarLayout,
          binding_feedHeaderMotionLayout, feedRecyclerView, feedSwipeRefresh, sendRecButtonFab);
    }
    // id still holds the last lookup started before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
