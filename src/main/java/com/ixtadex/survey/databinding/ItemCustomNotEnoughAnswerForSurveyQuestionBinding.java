/*
 * Wraps the item_custom_not_enough_answer_for_survey_question layout so callers reach its
 * single_answer_text view through a field rather than a repeated lookup. Both inflate methods
 * create the layout and end in bind. A view inflated elsewhere can be handed to bind directly.
 * bind finds the child once and either returns a binding whose two references stay fixed or
 * throws, so a caller never receives a partly filled object.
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

public final class ItemCustomNotEnoughAnswerForSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView singleAnswerText;

  private ItemCustomNotEnoughAnswerForSurveyQuestionBinding(@NonNull LinearLayout rootView,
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
  public static ItemCustomNotEnoughAnswerForSurveyQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomNotEnoughAnswerForSurveyQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attachToRoot is false lets it build layout params for
    // the root from that parent without attaching it; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_custom_not_enough_answer_for_survey_question, parent, false);
    // With attachToParent true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomNotEnoughAnswerForSurveyQuestionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.single_answer_text;
      AppCompatTextView singleAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (singleAnswerText == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemCustomNotEnoughAnswerForSurveyQuestionBinding((LinearLayout) rootView,
          singleAnswerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
