/*
 * Exposes the activity_survey_results layout, a single FragmentContainerView that serves as both
 * the root and the surveyResultsFragment field. The one-argument inflate passes a null parent and
 * no attach, while the three-argument one inflates and then optionally adds; both hand the result
 * to bind.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixtadex.survey.R;

public final class ActivitySurveyResultsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView surveyResultsFragment;

  private ActivitySurveyResultsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView surveyResultsFragment) {
    this.rootView = rootView;
    this.surveyResultsFragment = surveyResultsFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps the parent's layout params on the
    // root. A null parent is only safe while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_survey_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyResultsBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView, since the NonNull
    // annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView surveyResultsFragment = (FragmentContainerView) rootView;

    return new ActivitySurveyResultsBinding((FragmentContainerView) rootView,
        surveyResultsFragment);
  }
}
