/*
 * Binds one drawer option row from item_drawer_option, a LinearLayout that holds an icon and a
 * text view. Inflation hands the new tree to bind. bind looks up the icon first and the text
 * second, and builds the binding only when both exist; otherwise it throws a NullPointerException
 * with the missing view's resource name.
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

import com.ixtadex.home.R;

public final class ItemDrawerOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final AppCompatTextView itemTextView;

  private ItemDrawerOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull AppCompatTextView itemTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row has no parent-derived layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemDrawerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate and calling addView separately keeps parent's layout params while
   * letting the caller choose whether to attach; true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ItemDrawerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iconImageView is missing, itemTextView is never looked up and the error names
   * R.id.iconImageView.
   */
  @NonNull
  public static ItemDrawerOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      AppCompatTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a root of any other type throws ClassCastException here.
      return new ItemDrawerOptionBinding((LinearLayout) rootView, iconImageView, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
