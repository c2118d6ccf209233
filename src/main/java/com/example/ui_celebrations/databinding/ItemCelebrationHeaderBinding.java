/*
 * Binds the one text label of the celebration header item inside its FrameLayout root: inflate
 * builds the tree, and bind resolves the label by id or throws naming it.
 */
package com.example.ui_celebrations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ui_celebrations.R;

public final class ItemCelebrationHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView headerLabel;

  private ItemCelebrationHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView headerLabel) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebrationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebrationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params without attaching it; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_celebration_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebrationHeaderBinding bind(@NonNull View rootView) {
    // With a single lookup, the labeled block has only one exit by break, so the message always
    // names header_label.
    int id;
    missingId: {
      id = R.id.header_label;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      // The root is cast after the label lookup, so a non-FrameLayout root throws
      // ClassCastException only once the label exists.
      return new ItemCelebrationHeaderBinding((FrameLayout) rootView, headerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
