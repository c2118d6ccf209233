/*
 * Gives typed access to the two chips of the admin_bulk_actions layout and exposes the
 * LinearLayout root twice, through getRoot and as bulkActions. FragmentAdminModerationBinding also
 * calls this bind, passing it the included view for this layout.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ixtadex.admin.R;

public final class AdminBulkActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bulkActions;

  @NonNull
  public final Chip bulkLeftButton;

  @NonNull
  public final Chip bulkRightButton;

  private AdminBulkActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bulkActions, @NonNull Chip bulkLeftButton,
      @NonNull Chip bulkRightButton) {
    this.rootView = rootView;
    this.bulkActions = bulkActions;
    this.bulkLeftButton = bulkLeftButton;
    this.bulkRightButton = bulkRightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminBulkActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminBulkActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_bulk_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminBulkActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bulkActions is the root itself, cast before any lookup, so a root of another type throws
      // ClassCastException before the chips are checked.
      LinearLayout bulkActions = (LinearLayout) rootView;

      // The left chip is checked before the right, so if both are absent the message names
      // bulk_left_button.
      id = R.id.bulk_left_button;
      Chip bulkLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (bulkLeftButton == null) {
        break missingId;
      }

      id = R.id.bulk_right_button;
      Chip bulkRightButton = ViewBindings.findChildViewById(rootView, id);
      if (bulkRightButton == null) {
        break missingId;
      }

      return new AdminBulkActionsBinding((LinearLayout) rootView, bulkActions, bulkLeftButton,
          bulkRightButton);
    }
    // Reached only after a break, with id naming the chip that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
