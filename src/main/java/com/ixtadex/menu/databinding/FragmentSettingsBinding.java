/*
 * Binds a layout with a CoordinatorLayout root holding a text label, a RecyclerView and a
 * BasicToolbar. inflate creates the tree and optionally attaches it, then bind looks up the three
 * ids in order. bind throws naming the first absent id, so each public field is non-null in any
 * returned binding.
 */
package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.menu.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The three public fields are filled in the order bind searches for them: label, list, then
   * toolbar.
   */
  @NonNull
  public final AppCompatTextView buildInfoLabel;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final BasicToolbar settingsToolbar;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView buildInfoLabel, @NonNull RecyclerView optionsRecycler,
      @NonNull BasicToolbar settingsToolbar) {
    this.rootView = rootView;
    this.buildInfoLabel = buildInfoLabel;
    this.optionsRecycler = optionsRecycler;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params. The addView below runs just for attachToParent true and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // With build_info_label absent, the break leaves id at R.id.build_info_label.
      // optionsRecycler and settingsToolbar are then never looked up.
      id = R.id.build_info_label;
      AppCompatTextView buildInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildInfoLabel == null) {
        break missingId;
      }

      id = R.id.optionsRecycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.settingsToolbar;
      BasicToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so missing children are reported
      // before a wrong root type.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, buildInfoLabel,
          optionsRecycler, settingsToolbar);
    }
    // This is reached only through a break. getResourceName turns the stored id into
    // package:id/name, for example a name ending in :id/settingsToolbar when only the toolbar is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
