/*
 * Gives typed access to the Toolbar root of the admin_moderation_toolbar layout and its one select
 * chip; the root is exposed both through getRoot and as toolbar. FragmentAdminModerationBinding
 * binds its included toolbar through this bind.
 */
package com.ixtadex.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ixtadex.admin.R;

public final class AdminModerationToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Chip selectButton;

  @NonNull
  public final Toolbar toolbar;

  private AdminModerationToolbarBinding(@NonNull Toolbar rootView, @NonNull Chip selectButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminModerationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminModerationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admin_moderation_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminModerationToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_button;
      Chip selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Cast only after the chip is found, so a missing chip is reported before a root of the
      // wrong type would throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;
      return new AdminModerationToolbarBinding((Toolbar) rootView, selectButton, toolbar);
    }
    // Only the select_button lookup can break here, so id always names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
