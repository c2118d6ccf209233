/*
 * Converts the JSON response of GetKwRecognitionInfoQuery to and from its Kotlin model across
 * three nested levels: Data holds companyRecognitionInfo, which holds four settings plus
 * recognitionGiphySettings. Each fromJson loop collects fields by name into local variables until
 * selectName returns an index that no branch handles, and then it builds the model. Each toJson
 * writes the same keys in the same order. The nested levels are reached through obj(), which wraps
 * each object adapter so the nested JSON object is entered and left around its fields.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetKwRecognitionInfoQuery
import com.ixtadex.networkapi.type.GiphyContentRating
import com.ixtadex.networkapi.type.adapter.GiphyContentRating_ResponseAdapter

 object GetKwRecognitionInfoQuery_ResponseAdapter {
  object Data : Adapter<GetKwRecognitionInfoQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches match, so reordering or inserting names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("companyRecognitionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKwRecognitionInfoQuery.Data {
      var _companyRecognitionInfo: GetKwRecognitionInfoQuery.CompanyRecognitionInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _companyRecognitionInfo =
              CompanyRecognitionInfo.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! turns a missing or null companyRecognitionInfo into a NullPointerException rather
      // than a Data with no settings.
      return GetKwRecognitionInfoQuery.Data(
        companyRecognitionInfo = _companyRecognitionInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKwRecognitionInfoQuery.Data,
    ) {
      writer.name("companyRecognitionInfo")
      CompanyRecognitionInfo.obj().toJson(writer, customScalarAdapters,
          value.companyRecognitionInfo)
    }
  }

  object CompanyRecognitionInfo :
      Adapter<GetKwRecognitionInfoQuery.CompanyRecognitionInfo> {
    /**
     * Indexes 0 to 4 map to the when branches below, and all five fields are required by the
     * constructor call.
     */
    val RESPONSE_NAMES: List<String> = listOf("pointsEnabled", "allowZeroPointRecognition",
        "defaultPoints", "coreValuesRequired", "recognitionGiphySettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetKwRecognitionInfoQuery.CompanyRecognitionInfo {
      var _pointsEnabled: Boolean? = null
      var _allowZeroPointRecognition: Boolean? = null
      var _defaultPoints: Int? = null
      var _coreValuesRequired: Boolean? = null
      var _recognitionGiphySettings: GetKwRecognitionInfoQuery.RecognitionGiphySettings? = null
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // only assigns.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pointsEnabled = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _allowZeroPointRecognition = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _defaultPoints = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _coreValuesRequired = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _recognitionGiphySettings =
              RecognitionGiphySettings.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is non-null in this model, so any of the five keys missing from the response
      // ends parsing with a NullPointerException at its !!.
      return GetKwRecognitionInfoQuery.CompanyRecognitionInfo(
        pointsEnabled = _pointsEnabled!!,
        allowZeroPointRecognition = _allowZeroPointRecognition!!,
        defaultPoints = _defaultPoints!!,
        coreValuesRequired = _coreValuesRequired!!,
        recognitionGiphySettings = _recognitionGiphySettings!!
      )
    }

    /**
     * The fields are written under the same names that fromJson reads, so fromJson can read this
     * output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKwRecognitionInfoQuery.CompanyRecognitionInfo,
    ) {
      writer.name("pointsEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pointsEnabled)
      writer.name("allowZeroPointRecognition")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.allowZeroPointRecognition)
      writer.name("defaultPoints")
      IntAdapter.toJson(writer, customScalarAdapters, value.defaultPoints)
      writer.name("coreValuesRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.coreValuesRequired)
      writer.name("recognitionGiphySettings")
      RecognitionGiphySettings.obj().toJson(writer, customScalarAdapters,
          value.recognitionGiphySettings)
    }
  }

  object RecognitionGiphySettings :
      Adapter<GetKwRecognitionInfoQuery.RecognitionGiphySettings> {
    val RESPONSE_NAMES: List<String> = listOf("id", "rating", "defaultSearchTerm", "enabled",
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetKwRecognitionInfoQuery.RecognitionGiphySettings {
      var _id: String? = null
      var _rating: GiphyContentRating? = null
      var _defaultSearchTerm: String? = null
      var _enabled: Boolean? = null
      // __typename is read like any other field and is required; toJson writes it back out.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // rating is decoded by the GiphyContentRating enum adapter rather than kept as a plain
          // string.
          1 -> _rating = GiphyContentRating_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _defaultSearchTerm = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // defaultSearchTerm is the only nullable field here, so a missing or null value becomes
      // null, while a missing id, rating, enabled or __typename throws.
      return GetKwRecognitionInfoQuery.RecognitionGiphySettings(
        id = _id!!,
        rating = _rating!!,
        defaultSearchTerm = _defaultSearchTerm,
        enabled = _enabled!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetKwRecognitionInfoQuery.RecognitionGiphySettings,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      GiphyContentRating_ResponseAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("defaultSearchTerm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultSearchTerm)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
