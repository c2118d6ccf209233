/*
 * Provides typed handles to the item_feed_rollup layout: a FrameLayout root containing a TabLayout
 * field named pageDots and a RecyclerView. Inflation always finishes in bind, which resolves the
 * two children by their snake_case ids. If either child is absent, bind refuses to build the
 * binding and throws a NullPointerException with that id's resource name.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixtadex.feed.R;

public final class ItemFeedRollupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout pageDots;

  @NonNull
  public final RecyclerView rollupHorizontalRecycler;

  private ItemFeedRollupBinding(@NonNull FrameLayout rootView, @NonNull TabLayout pageDots,
      @NonNull RecyclerView rollupHorizontalRecycler) {
    this.rootView = rootView;
    this.pageDots = pageDots;
    this.rollupHorizontalRecycler = rollupHorizontalRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ItemFeedRollupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedRollupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_rollup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedRollupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the exception.
    int id;
    missingId: {
      // The resource ids here are page_dots and rollup_horizontal_recycler, while the fields use
      // camelCase names. Renaming the ids in the layout requires changing these lookups.
      id = R.id.page_dots;
      TabLayout pageDots = ViewBindings.findChildViewById(rootView, id);
      if (pageDots == null) {
        break missingId;
      }

      id = R.id.rollup_horizontal_recycler;
      RecyclerView rollupHorizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rollupHorizontalRecycler == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new ItemFeedRollupBinding((FrameLayout) rootView, pageDots, rollupHorizontalRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
