/*
 * Wraps the custom text input layout, a FrameLayout root holding a Material TextInputLayout and a
 * TextInputEditText. inflate builds it from R.layout.survey_text_input and passes the root to
 * bind, which resolves both children by id and throws, naming the first one not found.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtadex.survey.R;

public final class SurveyTextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText surveyCustomTextEditText;

  @NonNull
  public final TextInputLayout surveyCustomTextTil;

  private SurveyTextInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText surveyCustomTextEditText,
      @NonNull TextInputLayout surveyCustomTextTil) {
    this.rootView = rootView;
    this.surveyCustomTextEditText = surveyCustomTextEditText;
    this.surveyCustomTextTil = surveyCustomTextTil;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent yields a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the root joins parent only through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.survey_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyTextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The edit text is looked up before its layout, so when both are missing the error reports
      // the id of the edit text.
      id = R.id.survey_custom_text_edit_text;
      TextInputEditText surveyCustomTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (surveyCustomTextEditText == null) {
        break missingId;
      }

      id = R.id.survey_custom_text_til;
      TextInputLayout surveyCustomTextTil = ViewBindings.findChildViewById(rootView, id);
      if (surveyCustomTextTil == null) {
        break missingId;
      }

      // The cast means bind accepts only a FrameLayout root; any other root type throws
      // ClassCastException.
      return new SurveyTextInputBinding((FrameLayout) rootView, surveyCustomTextEditText,
          surveyCustomTextTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
