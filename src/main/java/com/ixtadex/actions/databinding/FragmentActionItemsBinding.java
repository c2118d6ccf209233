/*
 * Gives typed access to the views of the fragment_action_items layout so callers need no repeated
 * lookups. Both inflate overloads end in bind, and bind can also take a view inflated elsewhere.
 * bind looks up each required child by resource id and builds an instance only when all six are
 * found. The root LinearLayout is stored twice, as the private root and as actionsContainerLayout,
 * and every field is final and set once by the private constructor.
 */
package com.ixtadex.actions.databinding;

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
import com.ixtadex.actions.R;
import com.ixtadex.common_ui.widgets.EmptyStateWidget;
import com.ixtadex.common_ui.widgets.container.DataStateContainer;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;

public final class FragmentActionItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as actionsContainerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionsAppBar;

  @NonNull
  public final LinearLayout actionsContainerLayout;

  @NonNull
  public final RecyclerView actionsRecyclerView;

  @NonNull
  public final BasicFeatureToolbar actionsToolbar;

  @NonNull
  public final EmptyStateWidget emptyState;

  @NonNull
  public final DataStateContainer stateContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentActionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionsAppBar, @NonNull LinearLayout actionsContainerLayout,
      @NonNull RecyclerView actionsRecyclerView, @NonNull BasicFeatureToolbar actionsToolbar,
      @NonNull EmptyStateWidget emptyState, @NonNull DataStateContainer stateContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionsAppBar = actionsAppBar;
    this.actionsContainerLayout = actionsContainerLayout;
    this.actionsRecyclerView = actionsRecyclerView;
    this.actionsToolbar = actionsToolbar;
    this.emptyState = emptyState;
    this.stateContainer = stateContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentActionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root, which bind needs;
    // with true it would return the parent instead. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_action_items, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionItemsBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every required view was present.
    missingId: {
      id = R.id.actionsAppBar;
      AppBarLayout actionsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (actionsAppBar == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root of another type throws ClassCastException
      // here.
      LinearLayout actionsContainerLayout = (LinearLayout) rootView;

      id = R.id.actionsRecyclerView;
      RecyclerView actionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.actionsToolbar;
      BasicFeatureToolbar actionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionsToolbar == null) {
        break missingId;
      }

      id = R.id.emptyState;
      EmptyStateWidget emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.stateContainer;
      DataStateContainer stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentActionItemsBinding((LinearLayout) rootView, actionsAppBar,
          actionsContainerLayout, actionsRecyclerView, actionsToolbar, emptyState, stateContainer,
          swipeRefreshLayout);
    }
    // Reached only by a break; for example, if the toolbar lookup returned null, id still holds
    // R.id.actionsToolbar and getResourceName puts its full name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
