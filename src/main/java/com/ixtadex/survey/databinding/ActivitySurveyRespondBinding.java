/*
 * Holds the views of the activity_survey_respond layout, whose root is itself a
 * FragmentContainerView, so getRoot and surveyRespondFragment return the same object. Both inflate
 * overloads end in bind, which can also wrap a view that was inflated elsewhere.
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

public final class ActivitySurveyRespondBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView surveyRespondFragment;

  private ActivitySurveyRespondBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView surveyRespondFragment) {
    this.rootView = rootView;
    this.surveyRespondFragment = surveyRespondFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyRespondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView
    // below, and attachToParent true with a null parent fails with NullPointerException there.
    View root = inflater.inflate(R.layout.activity_survey_respond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyRespondBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast, which throws ClassCastException for any other
    // view type.
    FragmentContainerView surveyRespondFragment = (FragmentContainerView) rootView;

    return new ActivitySurveyRespondBinding((FragmentContainerView) rootView,
        surveyRespondFragment);
  }
}
