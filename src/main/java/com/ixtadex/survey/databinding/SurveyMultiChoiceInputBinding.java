/*
 * Binds the survey_multi_choice_input layout: a LinearLayout root with a RadioPillGroup and a
 * ViewStub. Both inflate methods inflate the layout and call bind. bind finds the stub and then
 * the group by id, and throws naming whichever is missing first. The binding only holds
 * references; selecting an option and inflating the stub are left to its holder.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.container.RadioPillGroup;
import com.ixtadex.survey.R;

public final class SurveyMultiChoiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ViewStub object itself; inflating the stub replaces it in its parent, and this field
   * keeps pointing at the stub rather than at the inflated views.
   */
  @NonNull
  public final ViewStub surveyCommentsStub;

  @NonNull
  public final RadioPillGroup surveyRadioGroup;

  private SurveyMultiChoiceInputBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub surveyCommentsStub, @NonNull RadioPillGroup surveyRadioGroup) {
    this.rootView = rootView;
    this.surveyCommentsStub = surveyCommentsStub;
    this.surveyRadioGroup = surveyRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyMultiChoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyMultiChoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_multi_choice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyMultiChoiceInputBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.survey_comments_stub;
      // bind should run before the stub is inflated: the stub then leaves the tree, and this
      // lookup no longer returns it.
      ViewStub surveyCommentsStub = ViewBindings.findChildViewById(rootView, id);
      if (surveyCommentsStub == null) {
        break missingId;
      }

      id = R.id.survey_radio_group;
      RadioPillGroup surveyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (surveyRadioGroup == null) {
        break missingId;
      }

      return new SurveyMultiChoiceInputBinding((LinearLayout) rootView, surveyCommentsStub,
          surveyRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
