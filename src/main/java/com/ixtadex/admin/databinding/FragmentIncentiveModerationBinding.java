/*
 * Holds typed references to the views of the fragment_incentive_moderation layout so callers reach
 * them without repeated id lookups. The inflate overloads build the tree from that layout and pass
 * its root to bind, which finds each required child by id, wraps the two included sub-layouts in
 * their own binding classes, and either returns a filled instance or throws naming the first id it
 * could not find. All fields are final and set once in the private constructor.
 */
package com.ixtadex.admin.databinding;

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

import com.ixtadex.admin.R;
import com.ixtadex.common_ui.widgets.container.DataStateContainer;

public final class FragmentIncentiveModerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdminBulkActionsBinding adminActionsView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final AppCompatTextView emptySubtitleTextView;

  @NonNull
  public final AppCompatTextView emptyTitleTextView;

  @NonNull
  public final RecyclerView moderationRecycler;

  @NonNull
  public final AdminModerationToolbarBinding moderationToolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final DataStateContainer stateContainer;

  private FragmentIncentiveModerationBinding(@NonNull LinearLayout rootView,
      @NonNull AdminBulkActionsBinding adminActionsView, @NonNull LinearLayout emptyStateLayout,
      @NonNull AppCompatTextView emptySubtitleTextView,
      @NonNull AppCompatTextView emptyTitleTextView, @NonNull RecyclerView moderationRecycler,
      @NonNull AdminModerationToolbarBinding moderationToolbar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout rootContainer,
      @NonNull DataStateContainer stateContainer) {
    this.rootView = rootView;
    this.adminActionsView = adminActionsView;
    this.emptyStateLayout = emptyStateLayout;
    this.emptySubtitleTextView = emptySubtitleTextView;
    this.emptyTitleTextView = emptyTitleTextView;
    this.moderationRecycler = moderationRecycler;
    this.moderationToolbar = moderationToolbar;
    this.refreshLayout = refreshLayout;
    this.rootContainer = rootContainer;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncentiveModerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncentiveModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so inflate returns the layout's own root rather than the
    // parent, and a given parent only supplies the root's layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_incentive_moderation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncentiveModerationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the failed lookup's id.
    missingId: {
      View adminActionsView;
      // id is set before each lookup so the error names exactly the view that was missing; keep
      // that pairing when lookups are added or reordered.
      id = R.id.adminActionsView;
      adminActionsView = ViewBindings.findChildViewById(rootView, id);
      if (adminActionsView == null) {
        break missingId;
      }
      // The found view goes to the nested binding's bind, and only that wrapper is stored.
      AdminBulkActionsBinding binding_adminActionsView = AdminBulkActionsBinding.bind(adminActionsView);

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptySubtitleTextView;
      AppCompatTextView emptySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      AppCompatTextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.moderationRecycler;
      RecyclerView moderationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moderationRecycler == null) {
        break missingId;
      }

      id = R.id.moderationToolbar;
      View moderationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (moderationToolbar == null) {
        break missingId;
      }
      AdminModerationToolbarBinding binding_moderationToolbar = AdminModerationToolbarBinding.bind(moderationToolbar);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.stateContainer;
      DataStateContainer stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      return new FragmentIncentiveModerationBinding((LinearLayout) rootView,
          binding_adminActionsView, emptyStateLayout, emptySubtitleTextView, emptyTitleTextView,
          moderationRecycler, binding_moderationToolbar, refreshLayout, rootContainer,
          stateContainer);
    }
    // Example: without emptyStateLayout, id is R.id.emptyStateLayout, and getResourceName returns
    // a package:type/entry name such as <package>:id/emptyStateLayout, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
