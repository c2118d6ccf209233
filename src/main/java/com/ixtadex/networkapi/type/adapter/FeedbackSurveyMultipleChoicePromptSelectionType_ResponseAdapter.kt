/*
 * Maps one enum between its wire string and its Kotlin constant, reading in fromJson and writing
 * in toJson, with no state kept between calls.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.type.FeedbackSurveyMultipleChoicePromptSelectionType

/**
 * Reads and writes FeedbackSurveyMultipleChoicePromptSelectionType as its raw name. A name this client does not know reads as UNKNOWN__.
 */
object FeedbackSurveyMultipleChoicePromptSelectionType_ResponseAdapter : Adapter<FeedbackSurveyMultipleChoicePromptSelectionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackSurveyMultipleChoicePromptSelectionType {
    // The !! turns a null from nextString into a NullPointerException, so this adapter never
    // returns a value for a JSON null.
    val rawValue = reader.nextString()!!
    return FeedbackSurveyMultipleChoicePromptSelectionType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackSurveyMultipleChoicePromptSelectionType) {
    writer.value(value.rawValue)
  }
}
