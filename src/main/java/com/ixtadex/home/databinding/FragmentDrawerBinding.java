/*
 * Binds the fragment_drawer layout, whose root is a LinearLayout, to six typed fields: a content
 * container, a navigation image, a title, a user image and two user text views. inflate produces
 * the tree and hands it to bind. bind resolves every child by ID in declaration order and
 * constructs the binding only if all six exist. A missing child ends the search and raises a
 * NullPointerException that carries that child's resource name.
 */
package com.ixtadex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.UserImageView;
import com.ixtadex.home.R;

public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView navigationImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * bind assigns whatever view carries R.id.userImageView, so the layout must declare that ID on a
   * UserImageView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final UserImageView userImageView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @NonNull
  public final AppCompatTextView userRoleTextView;

  private FragmentDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView navigationImageView,
      @NonNull AppCompatTextView titleTextView, @NonNull UserImageView userImageView,
      @NonNull AppCompatTextView userNameTextView, @NonNull AppCompatTextView userRoleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.navigationImageView = navigationImageView;
    this.titleTextView = titleTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.userRoleTextView = userRoleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the constructor's parameters, contentLayout first and
   * userRoleTextView last, and each one searches rootView's descendants only.
   */
  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationImageView;
      ImageView navigationImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigationImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      UserImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userRoleTextView;
      AppCompatTextView userRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRoleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of another type that
      // contains every ID passes each lookup and then fails here with ClassCastException.
      return new FragmentDrawerBinding((LinearLayout) rootView, contentLayout, navigationImageView,
          titleTextView, userImageView, userNameTextView, userRoleTextView);
    }
    // For example, if the first three lookups succeed and userImageView is missing, id still holds
    // R.id.userImageView and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
