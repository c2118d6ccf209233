/*
 * Gives typed access to the fragment_admin_moderation layout: its LinearLayout root, its list,
 * refresh, data state and empty state views, a ViewStub, and two included layouts exposed as their
 * own bindings. bind looks up each child by id. For the two included layouts it finds the view and
 * passes it to AdminBulkActionsBinding.bind and AdminModerationToolbarBinding.bind, which check
 * their own children. The root is stored both as the private root and as rootCoordinatorLayout,
 * and an instance exists only when every lookup, nested ones included, succeeded.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class FragmentAdminModerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot gives the included bulk actions root, which
   * is also its bulkActions field.
   */
  @NonNull
  public final AdminBulkActionsBinding adminBulkView;

  /**
   * Nested binding for the included toolbar; its getRoot and toolbar field are the same Toolbar.
   */
  @NonNull
  public final AdminModerationToolbarBinding adminModerationView;

  @NonNull
  public final DataStateContainer dataStateContainer;

  @NonNull
  public final AppCompatTextView emptyStateSubtitle;

  @NonNull
  public final AppCompatTextView emptyStateTitle;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final RecyclerView moderationRecycler;

  @NonNull
  public final LinearLayout rootCoordinatorLayout;

  /**
   * Refers to the stub found at bind time; a ViewStub replaces itself in its parent when inflated,
   * so after that this field does not point at the inflated content.
   */
  @NonNull
  public final ViewStub subheaderStub;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAdminModerationBinding(@NonNull LinearLayout rootView,
      @NonNull AdminBulkActionsBinding adminBulkView,
      @NonNull AdminModerationToolbarBinding adminModerationView,
      @NonNull DataStateContainer dataStateContainer,
      @NonNull AppCompatTextView emptyStateSubtitle, @NonNull AppCompatTextView emptyStateTitle,
      @NonNull LinearLayout emptyStateView, @NonNull RecyclerView moderationRecycler,
      @NonNull LinearLayout rootCoordinatorLayout, @NonNull ViewStub subheaderStub,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.adminBulkView = adminBulkView;
    this.adminModerationView = adminModerationView;
    this.dataStateContainer = dataStateContainer;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.emptyStateView = emptyStateView;
    this.moderationRecycler = moderationRecycler;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.subheaderStub = subheaderStub;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminModerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_admin_moderation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminModerationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.admin_bulk_view;
      // Found as a plain View; the nested bind that follows casts it to LinearLayout.
      View adminBulkView = ViewBindings.findChildViewById(rootView, id);
      if (adminBulkView == null) {
        break missingId;
      }
      // A child missing inside the included layout makes the nested bind throw its own
      // NullPointerException naming the inner id, so control never reaches this block's throw for
      // it.
      AdminBulkActionsBinding binding_adminBulkView = AdminBulkActionsBinding.bind(adminBulkView);

      id = R.id.admin_moderation_view;
      View adminModerationView = ViewBindings.findChildViewById(rootView, id);
      if (adminModerationView == null) {
        break missingId;
      }
      // Same pattern: the nested bind needs this view to be a Toolbar holding select_button, and
      // throws on its own otherwise.
      AdminModerationToolbarBinding binding_adminModerationView = AdminModerationToolbarBinding.bind(adminModerationView);

      id = R.id.data_state_container;
      DataStateContainer dataStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      AppCompatTextView emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      AppCompatTextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.moderation_recycler;
      RecyclerView moderationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moderationRecycler == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; it sits between lookups, so a root of another type
      // throws ClassCastException only after the recycler was found.
      LinearLayout rootCoordinatorLayout = (LinearLayout) rootView;

      id = R.id.subheader_stub;
      // Looked up by id like the other children, so a missing stub breaks out with id naming
      // subheader_stub.
      ViewStub subheaderStub = ViewBindings.findChildViewById(rootView, id);
      if (subheaderStub == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentAdminModerationBinding((LinearLayout) rootView, binding_adminBulkView,
          binding_adminModerationView, dataStateContainer, emptyStateSubtitle, emptyStateTitle,
          emptyStateView, moderationRecycler, rootCoordinatorLayout, subheaderStub, swipeRefresh);
    }
    // Reports only lookups made in this method; for example, if empty_state_title is absent, id
    // holds R.id.empty_state_title and its full name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
