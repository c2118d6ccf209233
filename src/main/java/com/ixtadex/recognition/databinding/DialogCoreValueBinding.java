/*
 * Gives typed access to the views of the dialog_core_value layout, whose root is a
 * NestedScrollView. inflate creates the tree and hands it to bind. bind finds six required
 * children by ID in order and throws, naming the first one that is absent. scrollViewContainer is
 * not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.ixtadex.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.recognition.R;

public final class DialogCoreValueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout itemsHolderLayout;

  @NonNull
  public final ImageView navigationImageView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private: only bind calls it, once every lookup has succeeded, so all fields are non-null.
   */
  private DialogCoreValueBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomSpaceView, @NonNull ConstraintLayout contentContainer,
      @NonNull View dividerView, @NonNull LinearLayout itemsHolderLayout,
      @NonNull ImageView navigationImageView, @NonNull NestedScrollView scrollViewContainer,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.bottomSpaceView = bottomSpaceView;
    this.contentContainer = contentContainer;
    this.dividerView = dividerView;
    this.itemsHolderLayout = itemsHolderLayout;
    this.navigationImageView = navigationImageView;
    this.scrollViewContainer = scrollViewContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoreValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoreValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. With
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_core_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoreValueBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view's ID can be reported.
    int id;
    missingId: {
      // id always holds the ID being searched, so after a break it names the view that was not
      // found.
      id = R.id.bottomSpaceView;
      View bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.itemsHolderLayout;
      LinearLayout itemsHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsHolderLayout == null) {
        break missingId;
      }

      id = R.id.navigationImageView;
      ImageView navigationImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigationImageView == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged and this step never breaks out. A root that is
      // not a NestedScrollView throws ClassCastException here, before titleTextView is searched.
      NestedScrollView scrollViewContainer = (NestedScrollView) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts give the same reference.
      return new DialogCoreValueBinding((NestedScrollView) rootView, bottomSpaceView,
          contentContainer, dividerView, itemsHolderLayout, navigationImageView, scrollViewContainer,
          titleTextView);
    }
    // Reached only through a break. getResourceName turns the failed id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
