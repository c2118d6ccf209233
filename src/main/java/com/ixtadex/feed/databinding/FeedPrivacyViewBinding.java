/*
 * Wraps the feed_privacy_view layout, whose root is a ConstraintLayout, and exposes four
 * AppCompatTextView children and one constraint Group. bind checks the looked-up children in the
 * same order as the fields and reports the first one it cannot find by its resource name. A layout
 * edit that drops or renames one of these ids therefore fails when bind runs, not later when the
 * field is used. The privacyRoot field is the root itself, taken by cast instead of by lookup, so
 * it and getRoot() return one object.
 */
package com.ixtadex.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.feed.R;

public final class FeedPrivacyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmPrivacyButton;

  @NonNull
  public final AppCompatTextView privacyOnbardingMessage;

  @NonNull
  public final AppCompatTextView privacyOnboardingTitle;

  /**
   * A ConstraintLayout Group has no content of its own. Changing its visibility changes the
   * visibility of every view it references in the layout.
   */
  @NonNull
  public final Group privacyOnboardingViews;

  @NonNull
  public final ConstraintLayout privacyRoot;

  @NonNull
  public final AppCompatTextView privacyViewNormal;

  private FeedPrivacyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmPrivacyButton,
      @NonNull AppCompatTextView privacyOnbardingMessage,
      @NonNull AppCompatTextView privacyOnboardingTitle, @NonNull Group privacyOnboardingViews,
      @NonNull ConstraintLayout privacyRoot, @NonNull AppCompatTextView privacyViewNormal) {
    this.rootView = rootView;
    this.confirmPrivacyButton = confirmPrivacyButton;
    this.privacyOnbardingMessage = privacyOnbardingMessage;
    this.privacyOnboardingTitle = privacyOnboardingTitle;
    this.privacyOnboardingViews = privacyOnboardingViews;
    this.privacyRoot = privacyRoot;
    this.privacyViewNormal = privacyViewNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPrivacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root. If attachToParent is true, parent
    // must be non-null, or the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.feed_privacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPrivacyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run top to bottom. If both the title and privacy_view_normal are absent, only the
    // title is reported, because the walk stops at the first failure.
    missingId: {
      id = R.id.confirm_privacy_button;
      AppCompatTextView confirmPrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrivacyButton == null) {
        break missingId;
      }

      id = R.id.privacy_onbarding_message;
      AppCompatTextView privacyOnbardingMessage = ViewBindings.findChildViewById(rootView, id);
      if (privacyOnbardingMessage == null) {
        break missingId;
      }

      id = R.id.privacy_onboarding_title;
      AppCompatTextView privacyOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.privacy_onboarding_views;
      // findChildViewById returns whatever view has this id, and the assignment casts it. A view
      // of another class under this id throws ClassCastException here, not the missing-view error.
      Group privacyOnboardingViews = ViewBindings.findChildViewById(rootView, id);
      if (privacyOnboardingViews == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and never the root itself, so the
      // root's own field is obtained by casting. A root that is not a ConstraintLayout throws
      // ClassCastException at this line.
      ConstraintLayout privacyRoot = (ConstraintLayout) rootView;

      id = R.id.privacy_view_normal;
      AppCompatTextView privacyViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (privacyViewNormal == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as privacyRoot.
      return new FeedPrivacyViewBinding((ConstraintLayout) rootView, confirmPrivacyButton,
          privacyOnbardingMessage, privacyOnboardingTitle, privacyOnboardingViews, privacyRoot,
          privacyViewNormal);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, a failure
    // at privacy_view_normal reports that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
