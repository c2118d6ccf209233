/*
 * Wraps the fragment_survey_list screen: a CoordinatorLayout root with an app bar, a
 * BasicFeatureToolbar, a SwipeRefreshLayout and a RecyclerView for surveys. inflate builds the
 * tree and passes it to bind. bind resolves all four views by id and returns a binding that holds
 * them, or throws naming the first id it cannot find.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtadex.common_ui.widgets.toolbar.BasicFeatureToolbar;
import com.ixtadex.survey.R;

public final class FragmentSurveyListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView surveysRecycler;

  @NonNull
  public final SwipeRefreshLayout surveysSwipeRefresh;

  @NonNull
  public final BasicFeatureToolbar surveysToolbar;

  private FragmentSurveyListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView surveysRecycler,
      @NonNull SwipeRefreshLayout surveysSwipeRefresh,
      @NonNull BasicFeatureToolbar surveysToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.surveysRecycler = surveysRecycler;
    this.surveysSwipeRefresh = surveysSwipeRefresh;
    this.surveysToolbar = surveysToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // the add happens only below.
    View root = inflater.inflate(R.layout.fragment_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order app bar, recycler, swipe refresh, toolbar. If both the recycler and
    // the toolbar are absent, the break after the recycler lookup reports surveys_recycler, and
    // the toolbar is never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.surveys_recycler;
      RecyclerView surveysRecycler = ViewBindings.findChildViewById(rootView, id);
      if (surveysRecycler == null) {
        break missingId;
      }

      id = R.id.surveys_swipe_refresh;
      SwipeRefreshLayout surveysSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (surveysSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.surveys_toolbar;
      BasicFeatureToolbar surveysToolbar = ViewBindings.findChildViewById(rootView, id);
      if (surveysToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a layout with a different root type
      // throws ClassCastException after all four children were found.
      return new FragmentSurveyListBinding((CoordinatorLayout) rootView, appBar, surveysRecycler,
          surveysSwipeRefresh, surveysToolbar);
    }
    // id holds the value set just before the failing lookup, which getResourceName maps to a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
