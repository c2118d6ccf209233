/*
 * Serializes one survey answer for a single form element. The element id is always written,
 * followed by whichever prompt answers are Present, each as a nested object through its own input
 * adapter. Decoding is not supported and throws.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.FeedbackSurveyResponsePromptInput

public object FeedbackSurveyResponsePromptInput_InputAdapter :
    Adapter<FeedbackSurveyResponsePromptInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeedbackSurveyResponsePromptInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedbackSurveyResponsePromptInput,
  ) {
    // formElementId is a required non-null String, so it is written unconditionally and first, and
    // StringAdapter has no null path here.
    writer.name("formElementId")
    StringAdapter.toJson(writer, customScalarAdapters, value.formElementId)

    // The three prompt kinds are checked independently, so nothing here stops more than one being
    // sent or all three being left out. Present(null) writes an explicit null.
    if (value.shortAnswerPrompt is Optional.Present) {
      writer.name("shortAnswerPrompt")
      FeedbackSurveyShortAnswerResponseInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.shortAnswerPrompt)
    }

    if (value.multipleChoicePrompt is Optional.Present) {
      writer.name("multipleChoicePrompt")
      FeedbackSurveyMultipleChoiceResponseInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.multipleChoicePrompt)
    }

    if (value.ratingScalePrompt is Optional.Present) {
      writer.name("ratingScalePrompt")
      FeedbackSurveyRatingScaleResponseInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ratingScalePrompt)
    }
  }
}
