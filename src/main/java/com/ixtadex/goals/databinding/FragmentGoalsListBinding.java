/*
 * Gives typed access to the views of the fragment_goals_list layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build the hierarchy and pass its root to bind. bind
 * checks nine child views in a fixed order and takes the root itself as goalsSwipeRefresh. It
 * builds the object through the private constructor only when every lookup succeeds; otherwise it
 * throws, naming the first missing id. All fields are final and set once.
 */
package com.ixtadex.goals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.EmptyStateWidget;
import com.ixtadex.common_ui.widgets.button.EmptyStateActionButtonLarge;
import com.ixtadex.common_ui.widgets.container.DataStateContainer;
import com.ixtadex.goals.R;

public final class FragmentGoalsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView bottomActionLinkText;

  @NonNull
  public final AppCompatTextView departmentActionLinkText;

  @NonNull
  public final AppCompatTextView departmentNameTextView;

  @NonNull
  public final EmptyStateWidget emptyState;

  @NonNull
  public final RecyclerView goalsRecycler;

  @NonNull
  public final DataStateContainer goalsStateContainer;

  /**
   * Not found by id like the other fields: bind assigns the root view here, so it is never a
   * separate child.
   */
  @NonNull
  public final SwipeRefreshLayout goalsSwipeRefresh;

  @NonNull
  public final EmptyStateActionButtonLarge headerActionButton;

  @NonNull
  public final AppCompatTextView legacyGoalLabelTextView;

  @NonNull
  public final LinearLayout normalStateLayout;

  private FragmentGoalsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView bottomActionLinkText,
      @NonNull AppCompatTextView departmentActionLinkText,
      @NonNull AppCompatTextView departmentNameTextView, @NonNull EmptyStateWidget emptyState,
      @NonNull RecyclerView goalsRecycler, @NonNull DataStateContainer goalsStateContainer,
      @NonNull SwipeRefreshLayout goalsSwipeRefresh,
      @NonNull EmptyStateActionButtonLarge headerActionButton,
      @NonNull AppCompatTextView legacyGoalLabelTextView, @NonNull LinearLayout normalStateLayout) {
    this.rootView = rootView;
    this.bottomActionLinkText = bottomActionLinkText;
    this.departmentActionLinkText = departmentActionLinkText;
    this.departmentNameTextView = departmentNameTextView;
    this.emptyState = emptyState;
    this.goalsRecycler = goalsRecycler;
    this.goalsStateContainer = goalsStateContainer;
    this.goalsSwipeRefresh = goalsSwipeRefresh;
    this.headerActionButton = headerActionButton;
    this.legacyGoalLabelTextView = legacyGoalLabelTextView;
    this.normalStateLayout = normalStateLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, with
    // parent used only for layout params; attaching is done by hand, and attachToParent true with
    // a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_goals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in this fixed order and the first miss leaves the block, so a layout lacking
    // both departmentNameTextView and empty_state reports only departmentNameTextView.
    missingId: {
      id = R.id.bottom_action_link_text;
      AppCompatTextView bottomActionLinkText = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLinkText == null) {
        break missingId;
      }

      id = R.id.departmentActionLinkText;
      AppCompatTextView departmentActionLinkText = ViewBindings.findChildViewById(rootView, id);
      if (departmentActionLinkText == null) {
        break missingId;
      }

      id = R.id.departmentNameTextView;
      AppCompatTextView departmentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameTextView == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateWidget emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.goals_recycler;
      RecyclerView goalsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goalsRecycler == null) {
        break missingId;
      }

      id = R.id.goals_state_container;
      DataStateContainer goalsStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsStateContainer == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since the lookup only searches below the root; a root
      // that is not a SwipeRefreshLayout throws a ClassCastException here, after six lookups have
      // passed.
      SwipeRefreshLayout goalsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.header_action_button;
      EmptyStateActionButtonLarge headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.legacyGoalLabelTextView;
      AppCompatTextView legacyGoalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (legacyGoalLabelTextView == null) {
        break missingId;
      }

      id = R.id.normal_state_layout;
      LinearLayout normalStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalStateLayout == null) {
        break missingId;
      }

      return new FragmentGoalsListBinding((SwipeRefreshLayout) rootView, bottomActionLinkText,
          departmentActionLinkText, departmentNameTextView, emptyState, goalsRecycler,
          goalsStateContainer, goalsSwipeRefresh, headerActionButton, legacyGoalLabelTextView,
          normalStateLayout);
    }
    // Reached only through a break, with id holding the failed lookup; if goals_recycler is absent
    // the message ends with its resource name, id/goals_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
