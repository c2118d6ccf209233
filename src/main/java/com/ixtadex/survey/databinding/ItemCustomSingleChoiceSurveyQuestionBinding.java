/*
 * Binds the item_custom_single_choice_survey_question layout, a LinearLayout root holding one
 * single_answer_text view, to a typed object. The inflate overloads inflate that layout and pass
 * its root to bind. bind resolves the text view once, so later code uses the field instead of
 * searching the tree. Each binding refers to exactly one inflated root and never swaps its views.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtadex.survey.R;

public final class ItemCustomSingleChoiceSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView singleAnswerText;

  /**
   * Private: instances come only from bind, which has already checked that the text view exists.
   */
  private ItemCustomSingleChoiceSurveyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView singleAnswerText) {
    this.rootView = rootView;
    this.singleAnswerText = singleAnswerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSingleChoiceSurveyQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSingleChoiceSurveyQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_single_choice_survey_question, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, in which case parent must not be null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSingleChoiceSurveyQuestionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.single_answer_text;
      AppCompatTextView singleAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (singleAnswerText == null) {
        break missingId;
      }

      return new ItemCustomSingleChoiceSurveyQuestionBinding((LinearLayout) rootView,
          singleAnswerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
