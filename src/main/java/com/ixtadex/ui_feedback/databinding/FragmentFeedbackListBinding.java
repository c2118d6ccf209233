/*
 * Binds the feedback list fragment layout, whose root is an AppbarSwipeRefreshLayout. Inside it
 * are a data-state container, a recycler, an empty-state widget, a filter icon, a header action
 * button, a scroll container, and a sent/received app bar with its switch. bind walks eight child
 * ids in a fixed order, reuses the root for feedbackSwipeRefresh, and constructs the binding only
 * after every lookup has succeeded. The first absent id becomes the subject of a
 * NullPointerException, so callers either get a fully populated binding or none.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.widgets.EmptyStateWidget;
import com.ixtadex.common_ui.widgets.button.BinarySwitch;
import com.ixtadex.common_ui.widgets.button.EmptyStateActionButtonLarge;
import com.ixtadex.common_ui.widgets.container.AppbarSwipeRefreshLayout;
import com.ixtadex.common_ui.widgets.container.DataStateContainer;
import com.ixtadex.ui_feedback.R;

public final class FragmentFeedbackListBinding implements ViewBinding {
  @NonNull
  private final AppbarSwipeRefreshLayout rootView;

  @NonNull
  public final EmptyStateWidget emptyState;

  @NonNull
  public final RecyclerView feedbackRecycler;

  @NonNull
  public final DataStateContainer feedbackStateContainer;

  /**
   * This refers to the root view itself; it does not point to a separate child. It is the same
   * object that getRoot returns.
   */
  @NonNull
  public final AppbarSwipeRefreshLayout feedbackSwipeRefresh;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final EmptyStateActionButtonLarge headerActionButton;

  @NonNull
  public final NestedScrollView normalStateContainer;

  @NonNull
  public final AppBarLayout sentReceivedAppBar;

  @NonNull
  public final BinarySwitch sentReceivedSwitch;

  private FragmentFeedbackListBinding(@NonNull AppbarSwipeRefreshLayout rootView,
      @NonNull EmptyStateWidget emptyState, @NonNull RecyclerView feedbackRecycler,
      @NonNull DataStateContainer feedbackStateContainer,
      @NonNull AppbarSwipeRefreshLayout feedbackSwipeRefresh, @NonNull ImageView filterImageView,
      @NonNull EmptyStateActionButtonLarge headerActionButton,
      @NonNull NestedScrollView normalStateContainer, @NonNull AppBarLayout sentReceivedAppBar,
      @NonNull BinarySwitch sentReceivedSwitch) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.feedbackRecycler = feedbackRecycler;
    this.feedbackStateContainer = feedbackStateContainer;
    this.feedbackSwipeRefresh = feedbackSwipeRefresh;
    this.filterImageView = filterImageView;
    this.headerActionButton = headerActionButton;
    this.normalStateContainer = normalStateContainer;
    this.sentReceivedAppBar = sentReceivedAppBar;
    this.sentReceivedSwitch = sentReceivedSwitch;
  }

  @Override
  @NonNull
  public AppbarSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the swipe-refresh root comes back. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id and then searches the root's children for it. A null result breaks
    // straight to the throw, and the lookups after it are skipped.
    missingId: {
      id = R.id.empty_state;
      EmptyStateWidget emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.feedback_recycler;
      RecyclerView feedbackRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecycler == null) {
        break missingId;
      }

      id = R.id.feedback_state_container;
      DataStateContainer feedbackStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStateContainer == null) {
        break missingId;
      }

      // This step takes the root by cast, not by lookup, and leaves id untouched. A root of
      // another type raises ClassCastException here, after the first three lookups have already
      // passed.
      AppbarSwipeRefreshLayout feedbackSwipeRefresh = (AppbarSwipeRefreshLayout) rootView;

      // Worked case: with empty_state, feedback_recycler and feedback_state_container all present
      // but filterImageView absent, the break leaves id equal to R.id.filterImageView. The
      // remaining four lookups never run, and the message names filterImageView.
      id = R.id.filterImageView;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.headerActionButton;
      EmptyStateActionButtonLarge headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.normalStateContainer;
      NestedScrollView normalStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalStateContainer == null) {
        break missingId;
      }

      id = R.id.sent_received_app_bar;
      AppBarLayout sentReceivedAppBar = ViewBindings.findChildViewById(rootView, id);
      if (sentReceivedAppBar == null) {
        break missingId;
      }

      id = R.id.sent_received_switch;
      BinarySwitch sentReceivedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sentReceivedSwitch == null) {
        break missingId;
      }

      // Construction happens only here, after all eight lookups and the root cast. The root is
      // passed as both rootView and feedbackSwipeRefresh.
      return new FragmentFeedbackListBinding((AppbarSwipeRefreshLayout) rootView, emptyState,
          feedbackRecycler, feedbackStateContainer, feedbackSwipeRefresh, filterImageView,
          headerActionButton, normalStateContainer, sentReceivedAppBar, sentReceivedSwitch);
    }
    // The numeric id is converted to its full resource name so the failure identifies which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
