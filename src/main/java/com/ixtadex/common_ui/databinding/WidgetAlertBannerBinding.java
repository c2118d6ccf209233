/*
 * Binds an alert banner inflated into a caller's parent and exposes nine views: an action chip, an
 * inner ConstraintLayout, a top guideline, a margin Space, title and message text, two symbol
 * images and a center label. inflate adds the children to the parent and binds the parent, so
 * getRoot is that parent and bannerLayout is a separate child. bind resolves the ids in
 * alphabetical order of field name and stops at the first one that is absent.
 */
package com.ixtadex.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.ixtadex.common_ui.R;

public final class WidgetAlertBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip actionButton;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final AppCompatTextView centerLabelTextView;

  @NonNull
  public final ImageView centerSymbolImageView;

  /**
   * Guideline and Space are Views, so they are required just like the visible ones. Removing
   * either from the layout makes bind throw, even though neither draws content.
   */
  @NonNull
  public final Guideline contentTopGuideline;

  @NonNull
  public final Space marginSpace;

  @NonNull
  public final AppCompatTextView messageLabel;

  @NonNull
  public final ImageView symbolImageView;

  @NonNull
  public final AppCompatTextView titleLabel;

  private WidgetAlertBannerBinding(@NonNull View rootView, @NonNull Chip actionButton,
      @NonNull ConstraintLayout bannerLayout, @NonNull AppCompatTextView centerLabelTextView,
      @NonNull ImageView centerSymbolImageView, @NonNull Guideline contentTopGuideline,
      @NonNull Space marginSpace, @NonNull AppCompatTextView messageLabel,
      @NonNull ImageView symbolImageView, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bannerLayout = bannerLayout;
    this.centerLabelTextView = centerLabelTextView;
    this.centerSymbolImageView = centerSymbolImageView;
    this.contentTopGuideline = contentTopGuideline;
    this.marginSpace = marginSpace;
    this.messageLabel = messageLabel;
    this.symbolImageView = symbolImageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAlertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_alert_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAlertBannerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_button;
      Chip actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // The ids mix snake case and camel case, such as banner_layout beside centerLabelTextView.
      // Each name must match the layout exactly, or the lookup returns null.
      id = R.id.centerLabelTextView;
      AppCompatTextView centerLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (centerLabelTextView == null) {
        break missingId;
      }

      id = R.id.centerSymbolImageView;
      ImageView centerSymbolImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerSymbolImageView == null) {
        break missingId;
      }

      id = R.id.content_top_guideline;
      Guideline contentTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentTopGuideline == null) {
        break missingId;
      }

      id = R.id.marginSpace;
      Space marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      id = R.id.message_label;
      AppCompatTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.symbolImageView;
      ImageView symbolImageView = ViewBindings.findChildViewById(rootView, id);
      if (symbolImageView == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // For example, a layout missing only symbolImageView passes the first seven checks, breaks
      // on the eighth, and the message names symbolImageView. A missing title_label is detected
      // only after all eight other lookups succeed.
      return new WidgetAlertBannerBinding(rootView, actionButton, bannerLayout, centerLabelTextView,
          centerSymbolImageView, contentTopGuideline, marginSpace, messageLabel, symbolImageView,
          titleLabel);
    }
    // getResourceName throws NotFoundException for an id the resources do not define, so the NPE
    // below is thrown only for ids that resolve to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
