/*
 * Holds the single action label of a swipe action layout that is inflated into an existing parent.
 * inflate adds the layout's children to the parent and binds the parent, so the binding's root is
 * that caller-owned view. bind fails fast with an NPE naming the id when the label is absent.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class SwipeActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionLabel;

  private SwipeActionBinding(@NonNull View rootView, @NonNull AppCompatTextView actionLabel) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.swipe_action, parent);
    return bind(parent);
  }

  @NonNull
  public static SwipeActionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_label;
      AppCompatTextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      // No view other than the label is checked, so rootView may be any ViewGroup type. A plain
      // non-group View yields no child and reaches the throw below.
      return new SwipeActionBinding(rootView, actionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
