/*
 * Exposes the nine named children of the item_feed_toolbar layout, rooted in a ConstraintLayout,
 * as public final fields. inflate creates the hierarchy and passes it to bind. bind walks the ids
 * one by one, recording each in id before its lookup, and constructs the binding only if every
 * lookup succeeds. The children include a TextInputLayout with a TextInputEditText, an
 * ImageButton, image and text views, a UserImageView, and two fields typed as plain View.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.feed.R;

public final class ItemFeedToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id, and callers get only View
   * methods.
   */
  @NonNull
  public final View clearClickView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout closeIconContainer;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final ImageView filterImageView;

  /**
   * Also a plain View; like clearClickView, any view type under this id satisfies the binding.
   */
  @NonNull
  public final View flagView;

  @NonNull
  public final TextInputLayout queryInput;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final UserImageView viewerImageView;

  /**
   * Takes ten arguments, with the root first. bind passes them in this exact order, so adding a
   * child view means extending both this parameter list and the lookup chain.
   */
  private ItemFeedToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull View clearClickView,
      @NonNull ImageButton closeButton, @NonNull FrameLayout closeIconContainer,
      @NonNull TextView closeTextView, @NonNull ImageView filterImageView, @NonNull View flagView,
      @NonNull TextInputLayout queryInput, @NonNull TextInputEditText searchEditText,
      @NonNull UserImageView viewerImageView) {
    this.rootView = rootView;
    this.clearClickView = clearClickView;
    this.closeButton = closeButton;
    this.closeIconContainer = closeIconContainer;
    this.closeTextView = closeTextView;
    this.filterImageView = filterImageView;
    this.flagView = flagView;
    this.queryInput = queryInput;
    this.searchEditText = searchEditText;
    this.viewerImageView = viewerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. This keeps the returned View as the
    // toolbar root itself rather than the parent, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.item_feed_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedToolbarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the exception.
    int id;
    missingId: {
      // Each step sets id before searching, so on a break the exception names exactly the child
      // that failed. With nine steps, a layout lacking only viewerImageView passes eight checks
      // and fails on the last.
      id = R.id.clearClickView;
      View clearClickView = ViewBindings.findChildViewById(rootView, id);
      if (clearClickView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeIconContainer;
      FrameLayout closeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeIconContainer == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.flagView;
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.queryInput;
      TextInputLayout queryInput = ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.viewerImageView;
      UserImageView viewerImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewerImageView == null) {
        break missingId;
      }

      return new ItemFeedToolbarBinding((ConstraintLayout) rootView, clearClickView, closeButton,
          closeIconContainer, closeTextView, filterImageView, flagView, queryInput, searchEditText,
          viewerImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
