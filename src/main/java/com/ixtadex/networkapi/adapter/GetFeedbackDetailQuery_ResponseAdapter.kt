/*
 * Converts the JSON response of GetFeedbackDetailQuery to its model and back, with one adapter per
 * nesting level: Data holds an optional feedback, and each feedback holds a list of form elements.
 * Feedback and FormElement first read their own listed fields. They then rewind the reader and
 * hand the same JSON object to a fragment adapter, so each model carries both its direct fields
 * and a fragment object. The rewind depends on callers wrapping these two adapters with obj(true),
 * which buffers the object before it is read.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetFeedbackDetailQuery
import com.ixtadex.networkapi.fragment.FeedbackColumnFragmentImpl_ResponseAdapter
import com.ixtadex.networkapi.fragment.SurveyFormElementFragmentImpl_ResponseAdapter

object GetFeedbackDetailQuery_ResponseAdapter {
  object Data : Adapter<GetFeedbackDetailQuery.Data> {
    /**
     * selectName returns the index of a name in this list, so the when branches below must keep
     * the same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("feedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbackDetailQuery.Data {
      var feedback: GetFeedbackDetailQuery.Feedback? = null

      // The loop runs until selectName stops returning an index from RESPONSE_NAMES; each matched
      // index stores one field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable turns a JSON null feedback into a null field, and obj(true) buffers the
          // object so that Feedback.fromJson can rewind it.
          0 -> feedback = Feedback.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFeedbackDetailQuery.Data(
        feedback = feedback
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbackDetailQuery.Data) {
            writer.name("feedback")
      // This uses the same obj(true).nullable() chain as fromJson, so a null feedback is written
      // back as JSON null.
      Feedback.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedback)
    }
  }

  object Feedback : Adapter<GetFeedbackDetailQuery.Feedback> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "formElements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbackDetailQuery.Feedback {
      var __typename: String? = null
      var formElements: List<GetFeedbackDetailQuery.FormElement>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> formElements = FormElement.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again at the beginning of the object and picks its own fields
      // out of the same JSON that was just read.
      val feedbackColumnFragment = FeedbackColumnFragmentImpl_ResponseAdapter.FeedbackColumnFragment.fromJson(reader, customScalarAdapters)

      // The !! makes a missing __typename or formElements fail with a NullPointerException instead
      // of building a partial object.
      return GetFeedbackDetailQuery.Feedback(
        __typename = __typename!!,
        formElements = formElements!!,
        feedbackColumnFragment = feedbackColumnFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbackDetailQuery.Feedback) {
            writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("formElements")
      FormElement.obj(true).list().toJson(writer, customScalarAdapters, value.formElements)

      // The fragment's fields are written into the same object after __typename and formElements,
      // which mirrors how fromJson read both from one object.
      FeedbackColumnFragmentImpl_ResponseAdapter.FeedbackColumnFragment.toJson(writer, customScalarAdapters, value.feedbackColumnFragment)
    }
  }

  object FormElement : Adapter<GetFeedbackDetailQuery.FormElement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedbackDetailQuery.FormElement {
      var __typename: String? = null
      var settings: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter reads settings as untyped JSON such as a map, list or scalar; the !! below
          // still requires the value to be non-null.
          1 -> settings = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // This is the same rewind-and-reread step as in Feedback; it works because Feedback wraps
      // each list element with obj(true).
      val surveyFormElementFragment = SurveyFormElementFragmentImpl_ResponseAdapter.SurveyFormElementFragment.fromJson(reader, customScalarAdapters)

      return GetFeedbackDetailQuery.FormElement(
        __typename = __typename!!,
        settings = settings!!,
        surveyFormElementFragment = surveyFormElementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedbackDetailQuery.FormElement) {
            writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("settings")
      AnyAdapter.toJson(writer, customScalarAdapters, value.settings)

      SurveyFormElementFragmentImpl_ResponseAdapter.SurveyFormElementFragment.toJson(writer, customScalarAdapters, value.surveyFormElementFragment)
    }
  }
}
