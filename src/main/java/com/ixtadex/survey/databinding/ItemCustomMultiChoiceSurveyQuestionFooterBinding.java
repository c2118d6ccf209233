/*
 * Wraps the item_custom_multi_choice_survey_question_footer layout, a LinearLayout holding one
 * text view, footerText. inflate creates the view and passes it to bind, which looks up that
 * single child and throws naming footer_text if it is absent.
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

public final class ItemCustomMultiChoiceSurveyQuestionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView footerText;

  private ItemCustomMultiChoiceSurveyQuestionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMultiChoiceSurveyQuestionFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMultiChoiceSurveyQuestionFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The footer is inflated detached and added to parent by addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_multi_choice_survey_question_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMultiChoiceSurveyQuestionFooterBinding bind(@NonNull View rootView) {
    int id;
    // With one child the labelled block has a single break, so the error path always reports
    // R.id.footer_text.
    missingId: {
      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The constructor receives the same root cast to LinearLayout, so getRoot returns the view
      // that was passed in.
      return new ItemCustomMultiChoiceSurveyQuestionFooterBinding((LinearLayout) rootView,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
