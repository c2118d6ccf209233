/*
 * Wraps the dialog_biometrics layout in typed view references, so callers reach its widgets
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id, nests an ItemBottomSheetHeaderBinding for the
 * included header, and builds the instance only when every lookup succeeds. All references are
 * final and fixed at construction, so the binding never reflects views that are added or replaced
 * later.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.R;

public final class DialogBiometricsBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; every public field below is a
   * descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final ImageView closeImageButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView fingerprintImageView;

  @NonNull
  public final TextView footerTextView;

  /**
   * Holds the included header as its own binding rather than a plain View, so the header's
   * children are reachable through this nested object.
   */
  @NonNull
  public final ItemBottomSheetHeaderBinding headerLayout;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayout toolbarLayout;

  private DialogBiometricsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionTextView, @NonNull AppCompatTextView bodyTextView,
      @NonNull ImageView closeImageButton, @NonNull View dividerView,
      @NonNull ImageView fingerprintImageView, @NonNull TextView footerTextView,
      @NonNull ItemBottomSheetHeaderBinding headerLayout,
      @NonNull AppCompatTextView headerTextView, @NonNull Button primaryButton,
      @NonNull AppCompatTextView titleTextView, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.bodyTextView = bodyTextView;
    this.closeImageButton = closeImageButton;
    this.dividerView = dividerView;
    this.fingerprintImageView = fingerprintImageView;
    this.footerTextView = footerTextView;
    this.headerLayout = headerLayout;
    this.headerTextView = headerTextView;
    this.primaryButton = primaryButton;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater makes no LayoutParams for the root and its layout_
   * attributes apply only once the caller adds it to a container.
   */
  @NonNull
  public static DialogBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the new root instead of the
    // parent, while a non-null parent still supplies LayoutParams. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiometricsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, so only the first absent id is reported: if bodyTextView and
    // footerTextView were both missing, the message would name bodyTextView.
    missingId: {
      id = R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      AppCompatTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.closeImageButton;
      ImageView closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fingerprintImageView;
      ImageView fingerprintImageView = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintImageView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it surfaces ahead
      // of a later missing id here.
      ItemBottomSheetHeaderBinding binding_headerLayout = ItemBottomSheetHeaderBinding.bind(headerLayout);

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new DialogBiometricsBinding((LinearLayout) rootView, actionTextView, bodyTextView,
          closeImageButton, dividerView, fingerprintImageView, footerTextView, binding_headerLayout,
          headerTextView, primaryButton, titleTextView, toolbarLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message is
    // readable; the exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
