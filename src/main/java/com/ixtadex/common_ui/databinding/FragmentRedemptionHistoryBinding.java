/*
 * Binds the views of the redemption history layout to typed fields so a fragment can reach its
 * recycler, app bar, swipe-refresh container and toolbar without repeated lookups. Either inflate
 * overload creates the view tree and hands its root to bind, which looks up each required child by
 * ID and builds the instance. bind can also be called directly on a tree inflated elsewhere. The
 * instance only holds view references and keeps no other state.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.R;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;

public final class FragmentRedemptionHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView myRedemptionsRecycler;

  @NonNull
  public final AppBarLayout redemptionsAppBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final BasicToolbar toolbar;

  private FragmentRedemptionHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView myRedemptionsRecycler, @NonNull AppBarLayout redemptionsAppBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.myRedemptionsRecycler = myRedemptionsRecycler;
    this.redemptionsAppBar = redemptionsAppBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params, and inflate returns the
    // layout's own root rather than the parent, which is the view bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_redemption_history, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view; the code after the block turns it into the exception message.
    missingId: {
      id = R.id.my_redemptions_recycler;
      RecyclerView myRedemptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRedemptionsRecycler == null) {
        break missingId;
      }

      id = R.id.redemptions_app_bar;
      AppBarLayout redemptionsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (redemptionsAppBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, so bind only
      // accepts trees whose root has that type.
      return new FragmentRedemptionHistoryBinding((CoordinatorLayout) rootView,
          myRedemptionsRecycler, redemptionsAppBar, swipeRefresh, toolbar);
    }
    // Gives a message such as "Missing required view with ID: com.ixtadex.common_ui:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a partly filled binding, so every
    // public field of a returned instance is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
