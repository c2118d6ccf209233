/*
 * Turns the JSON result of the create-or-update-feedback mutation into its Kotlin objects and
 * writes those objects back out as JSON. Reading goes down four nested adapters: Data, then
 * CreateOrUpdateFeedback, then Feedback, then each FormElement in the list. Every fromJson
 * collects fields in whatever order the reader gives them, then builds the value and requires the
 * non-nullable fields to be present. FormElement reads its own __typename, rewinds to the start of
 * the same buffered object, and passes it to the survey form element fragment adapter, so both
 * read one JSON object.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.CreateOrUpdateFeedbackMutation
import com.ixtadex.networkapi.fragment.SurveyFormElementFragmentImpl_ResponseAdapter
import com.ixtadex.networkapi.type.FeedbackStatus
import com.ixtadex.networkapi.type.adapter.FeedbackStatus_ResponseAdapter

/**
 * Response adapters for [CreateOrUpdateFeedbackMutation] and nested types.
 */
object CreateOrUpdateFeedbackMutation_ResponseAdapter {


  object Data : Adapter<CreateOrUpdateFeedbackMutation.Data> {
    /**
     * The position of each name here is the index that selectName returns, so
     * "createOrUpdateFeedback" matches branch 0 below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "createOrUpdateFeedback"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrUpdateFeedbackMutation.Data {
      var _createOrUpdateFeedback: CreateOrUpdateFeedbackMutation.CreateOrUpdateFeedback? = null
      while (true) {
        // Keys may come in any order, and a key that is not listed never reaches a branch; any
        // result other than 0 ends the loop at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _createOrUpdateFeedback = CreateOrUpdateFeedback.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // If the key was never seen, the local is still null and this throws, because Data cannot be
      // built without the payload.
      return CreateOrUpdateFeedbackMutation.Data(
          _createOrUpdateFeedback!!
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrUpdateFeedbackMutation.Data) {
      writer.name("createOrUpdateFeedback")
      CreateOrUpdateFeedback.obj().toJson(writer, customScalarAdapters, value.createOrUpdateFeedback)
    }
  }


  object CreateOrUpdateFeedback : Adapter<CreateOrUpdateFeedbackMutation.CreateOrUpdateFeedback> {
    val RESPONSE_NAMES: List<String> = listOf(
        "errors",
        "feedback",
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrUpdateFeedbackMutation.CreateOrUpdateFeedback {
      var _errors: List<String>? = null
      var _feedback: CreateOrUpdateFeedbackMutation.Feedback? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // A JSON null and a missing "errors" key both leave this null, so callers cannot tell
            // them apart.
            _errors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _feedback = Feedback.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Only __typename is forced here; errors and feedback may be null, so a response that
      // carries errors but no feedback still decodes.
      return CreateOrUpdateFeedbackMutation.CreateOrUpdateFeedback(
          _errors,
          _feedback,
          _typename!!
      )
    }

    /**
     * Writes only the name/value pairs; the surrounding braces come from the caller, for example
     * the obj() wrapper in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrUpdateFeedbackMutation.CreateOrUpdateFeedback) {
      writer.name("errors")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)

      writer.name("feedback")
      Feedback.obj().nullable().toJson(writer, customScalarAdapters, value.feedback)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }


  object Feedback : Adapter<CreateOrUpdateFeedbackMutation.Feedback> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "status",
        "formElements",
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrUpdateFeedbackMutation.Feedback {
      var _id: String? = null
      var _status: FeedbackStatus? = null
      var _formElements: List<CreateOrUpdateFeedbackMutation.FormElement>? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _status = FeedbackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // obj(true) buffers each list element, and FormElement.fromJson needs that buffer so
            // it can rewind and read the element a second time.
            _formElements = FormElement.obj(true).list().fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All four fields are required; a response that lacks any of them throws here rather than
      // producing a partial Feedback.
      return CreateOrUpdateFeedbackMutation.Feedback(
          _id!!,
          _status!!,
          _formElements!!,
          _typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrUpdateFeedbackMutation.Feedback) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      FeedbackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("formElements")
      FormElement.obj(true).list().toJson(writer, customScalarAdapters, value.formElements)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }


  object FormElement : Adapter<CreateOrUpdateFeedbackMutation.FormElement> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrUpdateFeedbackMutation.FormElement {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Goes back to the start of the buffered element so the fragment adapter sees every field
      // again, including the ones the loop above skipped; without the buffering from obj(true)
      // there would be nothing to rewind to.
      reader.rewind()
      val _surveyFormElementFragment = SurveyFormElementFragmentImpl_ResponseAdapter.SurveyFormElementFragment.fromJson(reader, customScalarAdapters)
      return CreateOrUpdateFeedbackMutation.FormElement(
          _typename!!,
          _surveyFormElementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrUpdateFeedbackMutation.FormElement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same open object right after __typename,
      // mirroring the way one object was read twice.
      SurveyFormElementFragmentImpl_ResponseAdapter.SurveyFormElementFragment.toJson(writer, customScalarAdapters, value.surveyFormElementFragment)
    }
  }
}
