/*
 * Binds the views of the fragment_viewer_profile layout, whose root is a LinearLayout, to typed
 * final fields so callers avoid repeated lookups. Both inflate overloads end in bind, and bind can
 * also take a root that was inflated elsewhere. bind looks up six required child views by id in a
 * fixed order and builds the binding only when all of them are found. The first view it cannot
 * find stops binding with a NullPointerException that names that view's resource.
 */
package com.ixtadex.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.pill.RoundedTabWithIndicator;
import com.ixtadex.menu.R;

public final class FragmentViewerProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedTabWithIndicator adminTab;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final RoundedTabWithIndicator personalTab;

  @NonNull
  public final FrameLayout profileContentContainer;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentViewerProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedTabWithIndicator adminTab, @NonNull ImageView companyLogo,
      @NonNull RoundedTabWithIndicator personalTab,
      @NonNull FrameLayout profileContentContainer, @NonNull ImageView settingsButton,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adminTab = adminTab;
    this.companyLogo = companyLogo;
    this.personalTab = personalTab;
    this.profileContentContainer = profileContentContainer;
    this.settingsButton = settingsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached, and it gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_viewer_profile, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but passing attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Each failed lookup breaks out while id still holds that view's id; if company_logo is
    // absent, the message names company_logo, not admin_tab. The success path returns inside the
    // block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.admin_tab;
      RoundedTabWithIndicator adminTab = ViewBindings.findChildViewById(rootView, id);
      if (adminTab == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.personal_tab;
      RoundedTabWithIndicator personalTab = ViewBindings.findChildViewById(rootView, id);
      if (personalTab == null) {
        break missingId;
      }

      id = R.id.profile_content_container;
      FrameLayout profileContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContentContainer == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child view was found.
      return new FragmentViewerProfileBinding((LinearLayout) rootView, adminTab, companyLogo,
          personalTab, profileContentContainer, settingsButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
