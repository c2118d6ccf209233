/*
 * Binds a layout with a ConstraintLayout root holding an AppBarLayout, a BasicToolbar, three
 * AppCompatTextView labels and a Button. inflate turns the layout resource into views, optionally
 * adds them to a parent, and defers to bind. bind looks up six ids in field order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding holds no nulls.
 */
package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.menu.R;

public final class FragmentGoogleFitSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Any Button subclass under this id fits. A view of an unrelated type under the id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final Button learnMoreLinkButton;

  @NonNull
  public final AppCompatTextView supportLabelTextView;

  @NonNull
  public final AppCompatTextView supportedDataTextView;

  /**
   * FragmentPushSettingsBinding uses the same id R.id.toolbar. Each binding searches only under
   * its own root, so the shared name does not clash.
   */
  @NonNull
  public final BasicToolbar toolbar;

  private FragmentGoogleFitSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull AppCompatTextView descriptionTextView,
      @NonNull Button learnMoreLinkButton, @NonNull AppCompatTextView supportLabelTextView,
      @NonNull AppCompatTextView supportedDataTextView, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.descriptionTextView = descriptionTextView;
    this.learnMoreLinkButton = learnMoreLinkButton;
    this.supportLabelTextView = supportLabelTextView;
    this.supportedDataTextView = supportedDataTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleFitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleFitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only lets the inflater match its layout params. The view is attached
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_google_fit_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleFitSettingsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // If descriptionTextView is absent, id stays at R.id.descriptionTextView. The four later
      // lookups are skipped, and that name goes into the message.
      id = R.id.appBarContainer;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.learnMoreLinkButton;
      Button learnMoreLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLinkButton == null) {
        break missingId;
      }

      id = R.id.supportLabelTextView;
      AppCompatTextView supportLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportLabelTextView == null) {
        break missingId;
      }

      id = R.id.supportedDataTextView;
      AppCompatTextView supportedDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportedDataTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only once all six children exist. A wrong root type is therefore reported
      // after, not before, any missing-child error.
      return new FragmentGoogleFitSettingsBinding((ConstraintLayout) rootView, appBarContainer,
          descriptionTextView, learnMoreLinkButton, supportLabelTextView, supportedDataTextView,
          toolbar);
    }
    // This is reached only by a break, with id still holding the last id tried. getResourceName
    // expands it to the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
