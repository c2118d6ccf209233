/*
 * Holds one row of the item_custom_multi_choice_survey_question layout: a LinearLayout with answer
 * text, percentage text and a ProgressBar. The inflate overloads create the row and hand it to
 * bind, which finds the three children by id and wraps them with the root. A row missing any child
 * throws with that child's resource name.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.survey.R;

public final class ItemCustomMultiChoiceSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView answerText;

  @NonNull
  public final AppCompatTextView percentageText;

  @NonNull
  public final ProgressBar progressBar;

  private ItemCustomMultiChoiceSurveyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView answerText, @NonNull AppCompatTextView percentageText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMultiChoiceSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMultiChoiceSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching, so it gets parent's layout params.
    // attachToParent true then adds it with addView, which fails for a null parent.
    View root = inflater.inflate(R.layout.item_custom_multi_choice_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMultiChoiceSurveyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, and the first null one breaks out with id still set to
    // it. For example, id is R.id.percentage_text when answerText exists but percentageText does
    // not.
    missingId: {
      id = R.id.answer_text;
      AppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      AppCompatTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root is of
      // another type.
      return new ItemCustomMultiChoiceSurveyQuestionBinding((LinearLayout) rootView, answerText,
          percentageText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
