/*
 * Wraps the dialog_report layout in an object whose final fields hold direct references to its
 * views, so callers reach each view without repeated lookups. Either inflate overload inflates the
 * layout and passes the new root to bind. bind finds every required child by id, then either
 * builds the object or throws an exception naming the first id it could not find. Instances come
 * only from bind, so every field is non-null once constructed, and the object keeps no other
 * state.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.common_ui.databinding.ItemBottomSheetHeaderBinding;
import com.ixtadex.feed.R;

public final class DialogReportBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextInputLayout commentInput;

  @NonNull
  public final TextInputEditText commentInputEditText;

  @NonNull
  public final View dividerView;

  /**
   * Holds a nested binding rather than a raw view: bind finds the header view, then passes it to
   * ItemBottomSheetHeaderBinding.bind.
   */
  @NonNull
  public final ItemBottomSheetHeaderBinding headerLayout;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final LinearLayout helperContainer;

  @NonNull
  public final ImageView helperImageView;

  @NonNull
  public final AppCompatTextView helperTextView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView actionTextView,
      @NonNull ImageView closeImageView, @NonNull TextInputLayout commentInput,
      @NonNull TextInputEditText commentInputEditText, @NonNull View dividerView,
      @NonNull ItemBottomSheetHeaderBinding headerLayout, @NonNull AppCompatTextView headerTextView,
      @NonNull LinearLayout helperContainer, @NonNull ImageView helperImageView,
      @NonNull AppCompatTextView helperTextView, @NonNull LinearLayout inputContainer,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.closeImageView = closeImageView;
    this.commentInput = commentInput;
    this.commentInputEditText = commentInputEditText;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.headerTextView = headerTextView;
    this.helperContainer = helperContainer;
    this.helperImageView = helperImageView;
    this.helperTextView = helperTextView;
    this.inputContainer = inputContainer;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Narrows ViewBinding's View return type to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing true would make inflate return parent instead of
    // the new view, and bind needs the new view. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the missing view;
    // views after it are never checked.
    missingId: {
      id = R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextInputLayout commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.commentInputEditText;
      TextInputEditText commentInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentInputEditText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The found header view is wrapped by passing it to the included layout's own bind.
      ItemBottomSheetHeaderBinding binding_headerLayout = ItemBottomSheetHeaderBinding.bind(headerLayout);

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.helperContainer;
      LinearLayout helperContainer = ViewBindings.findChildViewById(rootView, id);
      if (helperContainer == null) {
        break missingId;
      }

      id = R.id.helperImageView;
      ImageView helperImageView = ViewBindings.findChildViewById(rootView, id);
      if (helperImageView == null) {
        break missingId;
      }

      id = R.id.helperTextView;
      AppCompatTextView helperTextView = ViewBindings.findChildViewById(rootView, id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type fails with
      // ClassCastException instead of the missing-view error.
      return new DialogReportBinding((LinearLayout) rootView, actionTextView, closeImageView,
          commentInput, commentInputEditText, dividerView, binding_headerLayout, headerTextView,
          helperContainer, helperImageView, helperTextView, inputContainer, toolbarContainer);
    }
    // getResourceName turns the integer id into its resource name, so a missing commentInput is
    // reported by the name of R.id.commentInput, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
