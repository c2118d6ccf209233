/*
 * Wraps the item_custom_multi_choice_survey_question_header layout, a LinearLayout whose one bound
 * child is questionText. Both inflate overloads end in bind, which finds that child by id and
 * wraps it with the root, or throws with the id's resource name.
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

public final class ItemCustomMultiChoiceSurveyQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView questionText;

  private ItemCustomMultiChoiceSurveyQuestionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMultiChoiceSurveyQuestionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMultiChoiceSurveyQuestionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while leaving the add to the
    // check below. With a null parent and attachToParent true, the addView call throws.
    View root = inflater.inflate(R.layout.item_custom_multi_choice_survey_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMultiChoiceSurveyQuestionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so question_text is the only id the exception can name.
      id = R.id.question_text;
      AppCompatTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new ItemCustomMultiChoiceSurveyQuestionHeaderBinding((LinearLayout) rootView,
          questionText);
    }
    // getResourceName resolves the numeric id held in id into the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
