/*
 * Binds the fragment_survey_results layout, a LinearLayout with a BasicToolbar, a responder count
 * text view, a NestedScrollView and a ViewStub for the results content. bind resolves the four
 * views by id in a fixed order and throws with the resource name of the first missing one. The
 * stub stays referenced by this binding even after a caller inflates it, since the field is final
 * and set once here.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.common_ui.widgets.toolbar.BasicToolbar;
import com.ixtadex.survey.R;

public final class FragmentSurveyResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView responderCountTextView;

  /**
   * A ViewStub removes itself from its parent when inflated. After that, this field points to a
   * detached view, and the inflated content has to be taken from the return value of inflate.
   */
  @NonNull
  public final ViewStub surveyResultsContentStub;

  @NonNull
  public final NestedScrollView surveyResultsScrollView;

  @NonNull
  public final BasicToolbar toolbar;

  private FragmentSurveyResultsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView responderCountTextView,
      @NonNull ViewStub surveyResultsContentStub,
      @NonNull NestedScrollView surveyResultsScrollView, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.responderCountTextView = responderCountTextView;
    this.surveyResultsContentStub = surveyResultsContentStub;
    this.surveyResultsScrollView = surveyResultsScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. attachToParent true then adds it through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.responder_count_text_view;
      AppCompatTextView responderCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (responderCountTextView == null) {
        break missingId;
      }

      id = R.id.survey_results_content_stub;
      ViewStub surveyResultsContentStub = ViewBindings.findChildViewById(rootView, id);
      if (surveyResultsContentStub == null) {
        break missingId;
      }

      id = R.id.survey_results_scroll_view;
      NestedScrollView surveyResultsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (surveyResultsScrollView == null) {
        break missingId;
      }

      // id is overwritten before every lookup, so if only the toolbar is missing, the exception
      // names the resource for R.id.toolbar.
      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout comes after all lookups, so the missing-view error takes
      // precedence over a wrong root type.
      return new FragmentSurveyResultsBinding((LinearLayout) rootView, responderCountTextView,
          surveyResultsContentStub, surveyResultsScrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
