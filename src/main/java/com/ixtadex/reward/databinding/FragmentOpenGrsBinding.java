/*
 * Binds fragment_open_grs: a ConstraintLayout root with a background image, a title, a FrameLayout
 * container, a feature toolbar and an open button of the LoadingButton type. openGrsRootLayout is
 * the root itself rather than a child, so it is the same object as rootView. bind checks the five
 * child IDs in order and throws on the first one that is missing.
 */
package com.ixtadex.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.button.LoadingButton;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;
import com.ixtadex.reward.R;

public final class FragmentOpenGrsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final BasicFeatureToolbar grsFeatureToolbar;

  @NonNull
  public final LoadingButton openGrsButton;

  /**
   * Same object as rootView; bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout openGrsRootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout toolbarContainer;

  private FragmentOpenGrsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull BasicFeatureToolbar grsFeatureToolbar,
      @NonNull LoadingButton openGrsButton, @NonNull ConstraintLayout openGrsRootLayout,
      @NonNull AppCompatTextView titleText, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.grsFeatureToolbar = grsFeatureToolbar;
    this.openGrsButton = openGrsButton;
    this.openGrsRootLayout = openGrsRootLayout;
    this.titleText = titleText;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenGrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenGrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the ConstraintLayout root; attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.fragment_open_grs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenGrsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here to the shared error path, with id naming that view.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.grs_feature_toolbar;
      BasicFeatureToolbar grsFeatureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (grsFeatureToolbar == null) {
        break missingId;
      }

      id = R.id.open_grs_button;
      LoadingButton openGrsButton = ViewBindings.findChildViewById(rootView, id);
      if (openGrsButton == null) {
        break missingId;
      }

      // This step sits between lookups and records no ID. A non-ConstraintLayout root throws
      // ClassCastException here, before title_text is checked.
      ConstraintLayout openGrsRootLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root appears twice, as rootView and as
      // openGrsRootLayout.
      return new FragmentOpenGrsBinding((ConstraintLayout) rootView, backgroundImage,
          grsFeatureToolbar, openGrsButton, openGrsRootLayout, titleText, toolbarContainer);
    }
    // id names the last lookup attempted, which is the one that failed, e.g.
    // R.id.toolbar_container if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
