/*
 * Binds the item_admin_bonus layout, a FrameLayout root holding an included order view and two
 * SwipeActionView children. inflate builds the tree, and bind finds the three children by id and
 * wraps the included one in ItemAdminItemOrderBinding, so the shared order content is reached
 * through adminOrderView. A missing child makes bind throw a NullPointerException naming its id.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.admin.R;
import com.ixtadex.common_ui.widgets.SwipeActionView;

public final class ItemAdminBonusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemAdminItemOrderBinding adminOrderView;

  @NonNull
  public final SwipeActionView leftActionView;

  @NonNull
  public final SwipeActionView rightActionView;

  private ItemAdminBonusBinding(@NonNull FrameLayout rootView,
      @NonNull ItemAdminItemOrderBinding adminOrderView,
      @NonNull SwipeActionView leftActionView, @NonNull SwipeActionView rightActionView) {
    this.rootView = rootView;
    this.adminOrderView = adminOrderView;
    this.leftActionView = leftActionView;
    this.rightActionView = rightActionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_admin_bonus, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminBonusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported.
    int id;
    // The first null lookup jumps past the return to the throw, with id naming that view.
    missingId: {
      View adminOrderView;
      id = R.id.admin_order_view;
      adminOrderView = ViewBindings.findChildViewById(rootView, id);
      if (adminOrderView == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside it is reported by
      // ItemAdminItemOrderBinding.bind before the swipe views are checked.
      ItemAdminItemOrderBinding binding_adminOrderView = ItemAdminItemOrderBinding.bind(adminOrderView);

      id = R.id.left_action_view;
      SwipeActionView leftActionView = ViewBindings.findChildViewById(rootView, id);
      if (leftActionView == null) {
        break missingId;
      }

      id = R.id.right_action_view;
      SwipeActionView rightActionView = ViewBindings.findChildViewById(rootView, id);
      if (rightActionView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException.
      return new ItemAdminBonusBinding((FrameLayout) rootView, binding_adminOrderView,
          leftActionView, rightActionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
