/*
 * Binds the title, footer and input stub of the question view, whose views are placed straight
 * into a parent the caller supplies rather than under a root of their own. inflate therefore
 * demands a non-null parent, inflates into it and binds the parent itself, so getRoot returns that
 * parent. The stub is returned as found, and this class never inflates it.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.survey.R;

public final class SurveyQuestionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub inputStub;

  @NonNull
  public final AppCompatTextView questionFooter;

  @NonNull
  public final AppCompatTextView questionTitle;

  private SurveyQuestionViewBinding(@NonNull View rootView, @NonNull ViewStub inputStub,
      @NonNull AppCompatTextView questionFooter, @NonNull AppCompatTextView questionTitle) {
    this.rootView = rootView;
    this.inputStub = inputStub;
    this.questionFooter = questionFooter;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a message naming it, before the inflater is
    // reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, so every looked-up
    // child sits under parent and bind is run on parent.
    inflater.inflate(R.layout.survey_question_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SurveyQuestionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.input_stub;
      ViewStub inputStub = ViewBindings.findChildViewById(rootView, id);
      if (inputStub == null) {
        break missingId;
      }

      id = R.id.question_footer;
      AppCompatTextView questionFooter = ViewBindings.findChildViewById(rootView, id);
      if (questionFooter == null) {
        break missingId;
      }

      id = R.id.question_title;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // No cast is made here, so any View type can serve as the root.
      return new SurveyQuestionViewBinding(rootView, inputStub, questionFooter, questionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
