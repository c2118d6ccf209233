/*
 * Binds the awards screen layout, rooted at a LinearLayout, to typed fields. The inflate overloads
 * build the layout and pass its root to bind. bind looks up the recycler, the swipe-refresh
 * container and the toolbar in that order, throwing on the first one that is missing. The finished
 * holder exposes the three views and returns the root from getRoot.
 */
package com.ixtadex.awards.databinding;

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

import com.ixtadex.awards.R;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;

public final class FragmentAwardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView awardsRecycler;

  @NonNull
  public final SwipeRefreshLayout awardsSwipeRefresh;

  @NonNull
  public final BasicFeatureToolbar awardsToolbar;

  private FragmentAwardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView awardsRecycler, @NonNull SwipeRefreshLayout awardsSwipeRefresh,
      @NonNull BasicFeatureToolbar awardsToolbar) {
    this.rootView = rootView;
    this.awardsRecycler = awardsRecycler;
    this.awardsSwipeRefresh = awardsSwipeRefresh;
    this.awardsToolbar = awardsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; parent
    // only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_awards, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the constructor, and leaves id holding
    // the view that was missing.
    missingId: {
      id = R.id.awards_recycler;
      // findChildViewById searches the root's descendants, so the recycler is found even when it
      // is nested inside the swipe-refresh container.
      RecyclerView awardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (awardsRecycler == null) {
        break missingId;
      }

      id = R.id.awards_swipe_refresh;
      SwipeRefreshLayout awardsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (awardsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.awards_toolbar;
      BasicFeatureToolbar awardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (awardsToolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different top element throws ClassCastException
      // after all lookups have succeeded.
      return new FragmentAwardsBinding((LinearLayout) rootView, awardsRecycler,
          awardsSwipeRefresh, awardsToolbar);
    }
    // Converts the failed id into its resource name, so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
