/*
 * Binds the dialog_comments layout, a CoordinatorLayout root holding a comments recycler, a text
 * input with its edit field, text views, containers, a divider and an included header that gets
 * its own binding. Both inflate overloads create the root and pass it to bind, which looks up each
 * child by id in a fixed order and stops at the first absent one with an error naming it. The
 * header is the one child stored as a nested ItemBottomSheetHeaderBinding rather than as a view,
 * so its inner views are reached through that object.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.common_ui.databinding.ItemBottomSheetHeaderBinding;
import com.ixtadex.feed.R;

public final class DialogCommentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final TextInputLayout commentInput;

  @NonNull
  public final TextInputEditText commentInputEditText;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View dividerView;

  /**
   * Wraps the included header view rather than storing it directly; the raw header View found in
   * bind is not kept.
   */
  @NonNull
  public final ItemBottomSheetHeaderBinding headerLayout;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final LinearLayout inputContainer;

  private DialogCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView actionTextView, @NonNull TextInputLayout commentInput,
      @NonNull TextInputEditText commentInputEditText, @NonNull RecyclerView commentsRecycler,
      @NonNull LinearLayout contentContainer, @NonNull View dividerView,
      @NonNull ItemBottomSheetHeaderBinding headerLayout,
      @NonNull AppCompatTextView headerTextView, @NonNull LinearLayout inputContainer) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.commentInput = commentInput;
    this.commentInputEditText = commentInputEditText;
    this.commentsRecycler = commentsRecycler;
    this.contentContainer = contentContainer;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.headerTextView = headerTextView;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params here; attaching is done by addView below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that an early exit from the block leaves the failing id in
    // place for the message.
    int id;
    missingId: {
      id = R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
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

      id = R.id.commentsRecycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Found first as a plain View so the usual missing-id check applies before the view is
      // handed to the nested binding.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and leaves this method
      // directly, bypassing the missing-id message; a header failure also stops the remaining two
      // lookups from running.
      ItemBottomSheetHeaderBinding binding_headerLayout = ItemBottomSheetHeaderBinding.bind(headerLayout);

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      // Reached after all nine lookups and the nested header bind succeed; the root cast to
      // CoordinatorLayout happens only now.
      return new DialogCommentsBinding((CoordinatorLayout) rootView, actionTextView, commentInput,
          commentInputEditText, commentsRecycler, contentContainer, dividerView,
          binding_headerLayout, headerTextView, inputContainer);
    }
    // Example: if inputContainer is missing, the eight earlier steps succeed, id equals
    // R.id.inputContainer, and the message ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
