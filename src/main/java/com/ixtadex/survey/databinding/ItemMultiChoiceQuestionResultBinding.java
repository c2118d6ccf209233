/*
 * Holds the views of one item_multi_choice_question_result row: a LinearLayout root with an answer
 * text, a percentage text and a ProgressBar. The inflate methods inflate that layout and pass the
 * root to bind. bind fetches the three children in a fixed order and builds the object only once
 * all of them are present. The binding stores references and sets no text or progress itself.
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

public final class ItemMultiChoiceQuestionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView answerText;

  @NonNull
  public final AppCompatTextView percentageText;

  @NonNull
  public final ProgressBar progressBar;

  private ItemMultiChoiceQuestionResultBinding(@NonNull LinearLayout rootView,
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
  public static ItemMultiChoiceQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiChoiceQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_choice_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiChoiceQuestionResultBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path below. Because id
    // is reassigned before each lookup, it always names the first child found missing. For
    // example, if answer_text is present but percentage_text is not, id is R.id.percentage_text
    // when the block is left, and progress_bar is never looked up.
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

      return new ItemMultiChoiceQuestionResultBinding((LinearLayout) rootView, answerText,
          percentageText, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
