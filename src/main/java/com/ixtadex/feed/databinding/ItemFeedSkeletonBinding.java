/*
 * Binds the item_feed_skeleton layout, whose root view is itself the ShimmerFrameLayout. Because
 * there are no child lookups, bind cannot report a missing id. It only rejects a null view and
 * casts the root, so a root of another type raises ClassCastException.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtadex.feed.R;

public final class ItemFeedSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ItemFeedSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSkeletonBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no id lookup would otherwise touch rootView before
    // the cast. A null argument yields a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    // rootView and shimmerLayout are the same object, so getRoot and the shimmerLayout field
    // return one view.
    return new ItemFeedSkeletonBinding((ShimmerFrameLayout) rootView, shimmerLayout);
  }
}
