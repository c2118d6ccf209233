/*
 * Holds the seven child views of the item_survey layout under a ConstraintLayout root: six text
 * labels and one MaterialButton. The inflate methods produce the layout and both delegate to bind.
 * bind resolves every child by id before building the object, so each public field is non-null
 * once a binding exists. The binding only stores references; filling the labels and handling
 * button clicks is left to whoever holds it.
 */
package com.ixtadex.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixtadex.survey.R;

public final class ItemSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final MaterialButton feedbackButton;

  @NonNull
  public final AppCompatTextView infoLabel;

  @NonNull
  public final AppCompatTextView liveLabel;

  @NonNull
  public final AppCompatTextView questionLabel;

  @NonNull
  public final AppCompatTextView surveyTitleLabel;

  @NonNull
  public final AppCompatTextView timeRemainingLabel;

  /**
   * Private so that only bind, after all seven lookups succeed, can create an instance.
   */
  private ItemSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionLabel, @NonNull MaterialButton feedbackButton,
      @NonNull AppCompatTextView infoLabel, @NonNull AppCompatTextView liveLabel,
      @NonNull AppCompatTextView questionLabel, @NonNull AppCompatTextView surveyTitleLabel,
      @NonNull AppCompatTextView timeRemainingLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.feedbackButton = feedbackButton;
    this.infoLabel = infoLabel;
    this.liveLabel = liveLabel;
    this.questionLabel = questionLabel;
    this.surveyTitleLabel = surveyTitleLabel;
    this.timeRemainingLabel = timeRemainingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the ConstraintLayout root even though
    // attachToRoot is false; attaching happens on the next lines only if requested.
    View root = inflater.inflate(R.layout.item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookups run in the order below and stop at the first miss, so when several views are missing
    // only the earliest one is reported. For example, with both info_label and live_label absent,
    // the message names info_label.
    missingId: {
      id = R.id.description_label;
      AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      // A view under this id that is not a MaterialButton throws ClassCastException at this
      // assignment.
      MaterialButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.info_label;
      AppCompatTextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.live_label;
      AppCompatTextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.question_label;
      AppCompatTextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      id = R.id.survey_title_label;
      AppCompatTextView surveyTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitleLabel == null) {
        break missingId;
      }

      id = R.id.time_remaining_label;
      AppCompatTextView timeRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingLabel == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found; a root of another type throws
      // ClassCastException.
      return new ItemSurveyBinding((ConstraintLayout) rootView, descriptionLabel, feedbackButton,
          infoLabel, liveLabel, questionLabel, surveyTitleLabel, timeRemainingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
