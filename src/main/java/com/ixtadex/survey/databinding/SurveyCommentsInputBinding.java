/*
 * Binds the survey_comments_input layout: a LinearLayout root containing a label, a
 * TextInputLayout and a TextInputEditText. The inflate methods inflate the layout and call bind.
 * bind looks the three views up by id from the root and builds the object only when all are
 * present. The edit text and the TextInputLayout are kept as separate fields, each reachable
 * without a further lookup.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.survey.R;

public final class SurveyCommentsInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText surveyCommentInput;

  @NonNull
  public final TextInputLayout surveyCommentInputTil;

  @NonNull
  public final AppCompatTextView surveyCommentsLabel;

  /**
   * Private; every instance comes from bind with all three views checked.
   */
  private SurveyCommentsInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText surveyCommentInput,
      @NonNull TextInputLayout surveyCommentInputTil,
      @NonNull AppCompatTextView surveyCommentsLabel) {
    this.rootView = rootView;
    this.surveyCommentInput = surveyCommentInput;
    this.surveyCommentInputTil = surveyCommentInputTil;
    this.surveyCommentsLabel = surveyCommentsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyCommentsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyCommentsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the root's layout params at this point; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.survey_comments_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyCommentsInputBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.survey_comment_input;
      // The edit text is looked up before the TextInputLayout; since the search runs through all
      // descendants of the root, how deeply it is nested does not matter.
      TextInputEditText surveyCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (surveyCommentInput == null) {
        break missingId;
      }

      id = R.id.survey_comment_input_til;
      TextInputLayout surveyCommentInputTil = ViewBindings.findChildViewById(rootView, id);
      if (surveyCommentInputTil == null) {
        break missingId;
      }

      id = R.id.survey_comments_label;
      AppCompatTextView surveyCommentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (surveyCommentsLabel == null) {
        break missingId;
      }

      return new SurveyCommentsInputBinding((LinearLayout) rootView, surveyCommentInput,
          surveyCommentInputTil, surveyCommentsLabel);
    }
    // id names the first view found missing. For example, it is R.id.survey_comment_input_til if
    // the edit text exists but that layout does not, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
