/*
 * Declares the FeedbackSurveyElementPrompt union, built from the schema type objects of eight
 * survey header, section, prompt and widget classes.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.UnionType

class FeedbackSurveyElementPrompt {
  companion object {
    /**
     * Reading each member's type here initializes those companion objects first.
     */
    val type: UnionType = UnionType(
      "FeedbackSurveyElementPrompt",
      FeedbackSurveyHeader.type,
      FeedbackSurveySection.type, FeedbackSurveyShortAnswerPrompt.type,
      FeedbackSurveyMultipleChoicePrompt.type, FeedbackSurveyRecognitionWidget.type,
      FeedbackSurveyGoalsWidget.type, FeedbackSurveyRatingScalePrompt.type,
      FeedbackSurveyFeedbackWidget.type
    )

  }
}
