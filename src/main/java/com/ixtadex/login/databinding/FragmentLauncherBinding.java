/*
 * Binds the fragment_launcher layout, whose root is a MotionLayout, to typed fields for three
 * ImageViews and the root itself. Unlike the image views, motionLayout is not looked up by id:
 * bind casts the root, so that field and getRoot() return the same object. Instances come only
 * from bind, which throws if any image view id is missing.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.login.R;

public final class FragmentLauncherBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView footerImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView worktangoImageView;

  private FragmentLauncherBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView footerImageView, @NonNull ImageView logoImageView,
      @NonNull MotionLayout motionLayout, @NonNull ImageView worktangoImageView) {
    this.rootView = rootView;
    this.footerImageView = footerImageView;
    this.logoImageView = logoImageView;
    this.motionLayout = motionLayout;
    this.worktangoImageView = worktangoImageView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.footerImageView;
      ImageView footerImageView = ViewBindings.findChildViewById(rootView, id);
      if (footerImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is used. If the root is not
      // a MotionLayout, ClassCastException is thrown at this point, before the last image view is
      // checked. So a wrong root type hides any missing id that comes after it.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.worktangoImageView;
      ImageView worktangoImageView = ViewBindings.findChildViewById(rootView, id);
      if (worktangoImageView == null) {
        break missingId;
      }

      // This repeats the cast on the same object, so it cannot fail once the earlier cast has
      // passed.
      return new FragmentLauncherBinding((MotionLayout) rootView, footerImageView, logoImageView,
          motionLayout, worktangoImageView);
    }
    // id holds the id of the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
