/*
 * Binds auth_fragment_template, a CoordinatorLayout-rooted screen frame with an app bar, a back
 * button, a logo, a scrolling content area, a TermsPrivacyFooter and two ViewStub placeholders.
 * Inflation passes the tree to bind, which resolves all eight children by ID in field order and
 * builds the binding only if each one is present. The two ViewStub fields give callers the
 * placeholders to inflate later; the binding itself never inflates them.
 */
package com.ixtadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.login.R;
import com.ixtadex.login.TermsPrivacyFooter;

public final class AuthFragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * Holds the ViewStub object itself; after ViewStub.inflate() the stub removes itself from the
   * hierarchy, so this field then refers to a detached stub and the inflated view must be taken
   * from inflate's return value.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final TermsPrivacyFooter domainFooterLayout;

  /**
   * The same ViewStub rule as contentStub applies: the field keeps the stub, not the view it turns
   * into.
   */
  @NonNull
  public final ViewStub keyboardAccessoryStub;

  private AuthFragmentTemplateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backButton,
      @NonNull ImageView companyLogo, @NonNull FrameLayout contentContainer,
      @NonNull NestedScrollView contentScrollView, @NonNull ViewStub contentStub,
      @NonNull TermsPrivacyFooter domainFooterLayout, @NonNull ViewStub keyboardAccessoryStub) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.companyLogo = companyLogo;
    this.contentContainer = contentContainer;
    this.contentScrollView = contentScrollView;
    this.contentStub = contentStub;
    this.domainFooterLayout = domainFooterLayout;
    this.keyboardAccessoryStub = keyboardAccessoryStub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout params only; attachment happens through addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static AuthFragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must run before either stub is inflated, because an inflated ViewStub is gone from the tree,
   * its lookup returns null and bind throws naming that stub's ID.
   */
  @NonNull
  public static AuthFragmentTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.content_stub;
      // findChildViewById returns a generic type, so a view with this ID that is not a ViewStub
      // fails with ClassCastException at this assignment rather than with the missing-view error.
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.domain_footer_layout;
      TermsPrivacyFooter domainFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainFooterLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_accessory_stub;
      ViewStub keyboardAccessoryStub = ViewBindings.findChildViewById(rootView, id);
      if (keyboardAccessoryStub == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout comes after all lookups, so a wrong root type surfaces
      // as ClassCastException only once every child is found.
      return new AuthFragmentTemplateBinding((CoordinatorLayout) rootView, appBar, backButton,
          companyLogo, contentContainer, contentScrollView, contentStub, domainFooterLayout,
          keyboardAccessoryStub);
    }
    // For example, if keyboard_accessory_stub was already inflated, the seven earlier lookups pass
    // and the message names that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
