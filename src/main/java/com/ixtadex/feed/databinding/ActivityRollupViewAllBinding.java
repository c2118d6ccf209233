/*
 * Binds the activity_rollup_view_all layout, a CoordinatorLayout root with a recycler and a
 * toolbar child. The inflate overloads create the root and call bind, which resolves both children
 * by id and throws naming the first one missing.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.feed.R;

public final class ActivityRollupViewAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView allRollupsRecycler;

  @NonNull
  public final BasicToolbar allRollupsToolbar;

  private ActivityRollupViewAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView allRollupsRecycler, @NonNull BasicToolbar allRollupsToolbar) {
    this.rootView = rootView;
    this.allRollupsRecycler = allRollupsRecycler;
    this.allRollupsToolbar = allRollupsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollupViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollupViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params during inflation; the root is attached separately below,
    // and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_rollup_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollupViewAllBinding bind(@NonNull View rootView) {
    int id;
    // If the recycler is missing, the toolbar is never searched, and id still holds
    // R.id.all_rollups_recycler for the message below.
    missingId: {
      id = R.id.all_rollups_recycler;
      RecyclerView allRollupsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allRollupsRecycler == null) {
        break missingId;
      }

      id = R.id.all_rollups_toolbar;
      BasicToolbar allRollupsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allRollupsToolbar == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a non-CoordinatorLayout root with both
      // children fails with ClassCastException rather than the missing-view error.
      return new ActivityRollupViewAllBinding((CoordinatorLayout) rootView, allRollupsRecycler,
          allRollupsToolbar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
