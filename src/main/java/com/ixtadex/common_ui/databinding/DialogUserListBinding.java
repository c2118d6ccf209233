/*
 * Binds the dialog_user_list layout, a LinearLayout root with a close icon, divider, included
 * header, header text, toolbar container and user list, to typed final fields. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves each child by id in order,
 * wraps the included header in its own binding, and throws naming the first id it cannot find.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class DialogUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ItemBottomSheetHeaderBinding headerLayout;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Only the view itself is bound here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView usersRecyclerView;

  private DialogUserListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull View dividerView, @NonNull ItemBottomSheetHeaderBinding headerLayout,
      @NonNull AppCompatTextView headerTextView, @NonNull FrameLayout toolbarContainer,
      @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.headerTextView = headerTextView;
    this.toolbarContainer = toolbarContainer;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no LayoutParams until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, which bind needs. Attaching happens
    // afterwards through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Ids are checked in field order, so with both dividerView and usersRecyclerView absent, only
    // dividerView's name reaches the exception.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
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
      // The header child is wrapped through ItemBottomSheetHeaderBinding.bind. This nested bind
      // runs before headerTextView, toolbarContainer and usersRecyclerView are looked up, so an
      // error it raises comes first.
      ItemBottomSheetHeaderBinding binding_headerLayout = ItemBottomSheetHeaderBinding.bind(headerLayout);

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.usersRecyclerView;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails with ClassCastException, not with the missing-view message.
      return new DialogUserListBinding((LinearLayout) rootView, closeImageView, dividerView,
          binding_headerLayout, headerTextView, toolbarContainer, usersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
