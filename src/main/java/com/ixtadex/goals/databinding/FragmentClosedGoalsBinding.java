/*
 * Gives typed access to the fragment_closed_goals layout: its ConstraintLayout root and seven
 * children. These include a recycler, a swipe-refresh container, a data-state container, an
 * empty-state widget, and a toolbar with a holder frame and a title text. The inflate overloads
 * create the tree and delegate to bind. bind finds each child by id, throws with the first missing
 * id, and otherwise passes them all to the private constructor. Fields are final, so a binding is
 * tied to the single tree it was built from.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.EmptyStateWidget;
import com.ixtadex.common_ui.widgets.container.DataStateContainer;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.goals.R;

public final class FragmentClosedGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView closedGoalsRecyclerView;

  @NonNull
  public final BasicToolbar closedGoalsToolbar;

  @NonNull
  public final EmptyStateWidget emptyStateContainer;

  @NonNull
  public final DataStateContainer goalsStateContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final AppCompatTextView titleLabelTextView;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Private; bind only reaches it once all seven lookups succeed, so no field is ever null.
   */
  private FragmentClosedGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView closedGoalsRecyclerView, @NonNull BasicToolbar closedGoalsToolbar,
      @NonNull EmptyStateWidget emptyStateContainer, @NonNull DataStateContainer goalsStateContainer,
      @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull AppCompatTextView titleLabelTextView, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.closedGoalsRecyclerView = closedGoalsRecyclerView;
    this.closedGoalsToolbar = closedGoalsToolbar;
    this.emptyStateContainer = emptyStateContainer;
    this.goalsStateContainer = goalsStateContainer;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.titleLabelTextView = titleLabelTextView;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the root that bind cast, typed as ConstraintLayout so callers need no cast of their
   * own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClosedGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no container yet, and the caller is
    // responsible for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosedGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it while still
    // returning the layout root. Attaching then happens by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_closed_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClosedGoalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seven lookups run in id order, from closedGoalsRecyclerView to toolbarContainer. If, say,
    // goalsStateContainer and titleLabelTextView are both absent, the error names
    // goalsStateContainer, because the block stops at the first gap.
    missingId: {
      id = R.id.closedGoalsRecyclerView;
      RecyclerView closedGoalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (closedGoalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.closedGoalsToolbar;
      BasicToolbar closedGoalsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closedGoalsToolbar == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      EmptyStateWidget emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.goalsStateContainer;
      DataStateContainer goalsStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsStateContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshContainer;
      // The result is cast to SwipeRefreshLayout on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.titleLabelTextView;
      AppCompatTextView titleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when every child was found. The cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentClosedGoalsBinding((ConstraintLayout) rootView, closedGoalsRecyclerView,
          closedGoalsToolbar, emptyStateContainer, goalsStateContainer, swipeRefreshContainer,
          titleLabelTextView, toolbarContainer);
    }
    // Resolves the numeric id to its package:id/name string so the message identifies the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
