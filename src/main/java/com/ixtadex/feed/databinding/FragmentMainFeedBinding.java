/*
 * Binds the fragment_main_feed layout, whose root is a SwipeRefreshLayout holding an app bar, a
 * RecyclerView, a divider, a floating action button and two included layouts. inflate builds the
 * tree and passes it to bind. bind checks seven children in a fixed order, wraps the included
 * loading and toolbar layouts in their own binding classes, and fills the final fields through the
 * private constructor. The root appears twice, as rootView and as swipeRefreshContainer.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixtadex.feed.R;

public final class FragmentMainFeedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout appBarContainer;

  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * Typed as plain View, so the divider's class in the layout can change without breaking this
   * binding.
   */
  @NonNull
  public final View headerDividerView;

  /**
   * Nested binding for the included skeleton layout, reached through loadingView rather than
   * through a view field.
   */
  @NonNull
  public final ItemFeedSkeletonBinding loadingView;

  @NonNull
  public final FloatingActionButton recognitionFab;

  /**
   * The same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final ItemFeedToolbarBinding toolBarContainer;

  private FragmentMainFeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout appBarContainer,
      @NonNull RecyclerView contentRecyclerView, @NonNull View headerDividerView,
      @NonNull ItemFeedSkeletonBinding loadingView, @NonNull FloatingActionButton recognitionFab,
      @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull ItemFeedToolbarBinding toolBarContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarContainer = appBarContainer;
    this.contentRecyclerView = contentRecyclerView;
    this.headerDividerView = headerDividerView;
    this.loadingView = loadingView;
    this.recognitionFab = recognitionFab;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolBarContainer = toolBarContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's layout parameters while
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_main_feed, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFeedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: with both appBar and contentRecyclerView
      // missing, the message names appBar.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarContainer;
      FrameLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerDividerView;
      View headerDividerView = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Only the presence of loadingView is checked here; its inner children are left to
      // ItemFeedSkeletonBinding.bind.
      ItemFeedSkeletonBinding bindingLoadingView = ItemFeedSkeletonBinding.bind(loadingView);

      id = R.id.recognitionFab;
      FloatingActionButton recognitionFab = ViewBindings.findChildViewById(rootView, id);
      if (recognitionFab == null) {
        break missingId;
      }

      // Happens after six successful lookups, so when a child is missing, that error comes before
      // any ClassCastException from a root that is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.toolBarContainer;
      View toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }
      ItemFeedToolbarBinding bindingToolBarContainer = ItemFeedToolbarBinding.bind(toolBarContainer);

      // The root is cast again for rootView, so rootView and swipeRefreshContainer end up as the
      // same object.
      return new FragmentMainFeedBinding((SwipeRefreshLayout) rootView, appBar, appBarContainer,
          contentRecyclerView, headerDividerView, bindingLoadingView, recognitionFab,
          swipeRefreshContainer, bindingToolBarContainer);
    }
    // id still holds the failed lookup, and its resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
