/*
 * Wraps the item_feed_header layout, giving typed access to its header TextView and primary
 * MaterialButton beneath a LinearLayout root. Both inflate overloads end in bind, which checks
 * that each child exists before the private constructor runs. As a result the public fields are
 * non-null in any instance.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.feed.R;

public final class ItemFeedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialButton primaryButton;

  private ItemFeedHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView,
      @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_header, parent, false);
    if (attachToParent) {
      // Runs only after inflation with attachToRoot false, so the view is added exactly once;
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new ItemFeedHeaderBinding((LinearLayout) rootView, headerTextView, primaryButton);
    }
    // Reached only through break, when a lookup returned null. id then holds the first missing
    // child, for example R.id.primaryButton if the header text was found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
