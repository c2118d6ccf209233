/*
 * Binds the icon and label of the empty_state_action_button_large layout to typed fields. inflate
 * always attaches the layout into a caller-supplied parent and then binds the parent itself, so
 * getRoot returns that parent rather than a new view. bind finds both children by id and throws
 * naming the first one missing.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class EmptyStateActionButtonLargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionButtonFullIcon;

  @NonNull
  public final AppCompatTextView actionButtonFullLabel;

  private EmptyStateActionButtonLargeBinding(@NonNull View rootView,
      @NonNull ImageView actionButtonFullIcon, @NonNull AppCompatTextView actionButtonFullLabel) {
    this.rootView = rootView;
    this.actionButtonFullIcon = actionButtonFullIcon;
    this.actionButtonFullLabel = actionButtonFullLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateActionButtonLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the content is inflated straight into it; this check gives a
    // named exception before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and its return value is ignored; bind(parent)
    // then finds the new children by searching under parent.
    inflater.inflate(R.layout.empty_state_action_button_large, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyStateActionButtonLargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.action_button_full_icon;
      ImageView actionButtonFullIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonFullIcon == null) {
        break missingId;
      }

      id = R.id.action_button_full_label;
      AppCompatTextView actionButtonFullLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonFullLabel == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root.
      return new EmptyStateActionButtonLargeBinding(rootView, actionButtonFullIcon,
          actionButtonFullLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
