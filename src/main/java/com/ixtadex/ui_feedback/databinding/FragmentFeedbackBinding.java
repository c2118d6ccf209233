/*
 * Binds the feedback fragment layout: a CoordinatorLayout root containing an app bar, a toolbar, a
 * tab strip and a pager. bind resolves the four children by id in layout order and stops at the
 * first that is missing, reporting its resource name in a NullPointerException. The root is reused
 * as its own field instead of being looked up. All references are collected before the single
 * constructor call, so a binding never exists with a missing view.
 */
package com.ixtadex.ui_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;
import com.ixtadex.ui_feedback.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout feedbackAppbar;

  @NonNull
  public final BasicFeatureToolbar feedbackToolbar;

  /**
   * This is the same object as rootView. The same CoordinatorLayout is reachable through both this
   * field and getRoot.
   */
  @NonNull
  public final CoordinatorLayout syncupRootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabPager;

  private FragmentFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout feedbackAppbar, @NonNull BasicFeatureToolbar feedbackToolbar,
      @NonNull CoordinatorLayout syncupRootLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager tabPager) {
    this.rootView = rootView;
    this.feedbackAppbar = feedbackAppbar;
    this.feedbackToolbar = feedbackToolbar;
    this.syncupRootLayout = syncupRootLayout;
    this.tabLayout = tabLayout;
    this.tabPager = tabPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. For example, if the appbar and toolbar resolve but
    // tab_layout does not, the break leaves id at R.id.tab_layout, and the message names that
    // entry.
    missingId: {
      id = R.id.feedback_appbar;
      AppBarLayout feedbackAppbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAppbar == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      BasicFeatureToolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      // The root is taken directly by cast instead of by id lookup, so id is not changed here. A
      // non-CoordinatorLayout root throws ClassCastException at this point, before the tab lookups
      // run.
      CoordinatorLayout syncupRootLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      ViewPager tabPager = ViewBindings.findChildViewById(rootView, id);
      if (tabPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as syncupRootLayout, so
      // both fields end up pointing at one view.
      return new FragmentFeedbackBinding((CoordinatorLayout) rootView, feedbackAppbar,
          feedbackToolbar, syncupRootLayout, tabLayout, tabPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
