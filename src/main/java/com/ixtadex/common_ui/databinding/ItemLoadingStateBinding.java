/*
 * Binds the item_loading_state layout: a FrameLayout root containing two ProgressBars,
 * largeProgressBar and progressBar. Inflation goes through inflate into bind, which looks up the
 * large bar first and then the normal one. It throws a NullPointerException carrying the resource
 * name of the first ID it cannot find. Both bars must be present for a binding to exist; this
 * class never changes their visibility or progress.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class ItemLoadingStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar largeProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLoadingStateBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar largeProgressBar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.largeProgressBar = largeProgressBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_state, parent, false);
    // Not attaching at inflation makes the inflater return the FrameLayout root; a null parent
    // with attachToParent true makes the addView below throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingStateBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID named in the exception.
    int id;
    // A missing bar breaks out of this block to the throw; otherwise the block returns.
    missingId: {
      id = R.id.largeProgressBar;
      // The generic lookup result is cast on assignment, so a view with this ID that is not a
      // ProgressBar throws ClassCastException.
      ProgressBar largeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (largeProgressBar == null) {
        break missingId;
      }

      // Looked up only after largeProgressBar was found, so when both are missing the message
      // names largeProgressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both bars are found.
      return new ItemLoadingStateBinding((FrameLayout) rootView, largeProgressBar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
