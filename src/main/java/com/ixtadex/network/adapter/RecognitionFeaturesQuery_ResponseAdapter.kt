/*
 * Converts the RecognitionFeaturesQuery response between JSON and its models. Data reads
 * yeiApi_company through YeiApi_company, whose coreValues array is read element by element through
 * CoreValue; writing follows the same chain. Each fromJson collects matched fields into local
 * nullables inside a selectName loop and builds the model only afterwards, so key order in the
 * JSON does not matter. Required fields are enforced with !! at construction time, so a missing
 * required key surfaces as a NullPointerException from fromJson rather than as a partially filled
 * model.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.RecognitionFeaturesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "PropertyName", "RemoveRedundantBackticks", "FunctionName", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "RedundantSamConstructor", "UnnecessaryOptInAnnotation", "UNCHECKED_CAST", "ClassName")
object RecognitionFeaturesQuery_ResponseAdapter {
  object CoreValue : Adapter<RecognitionFeaturesQuery.CoreValue> {
    /**
     * Index order here drives the when below: "description" is at position 2 and so lands in
     * branch 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecognitionFeaturesQuery.CoreValue {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three CoreValue fields use the non-null StringAdapter and are asserted with !!
          // below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, name or description throws here, which aborts parsing of the entire
      // coreValues list and of the response it belongs to.
      return RecognitionFeaturesQuery.CoreValue(
        id = id!!,
        name = name!!,
        description = description!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecognitionFeaturesQuery.CoreValue) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object YeiApi_company : Adapter<RecognitionFeaturesQuery.YeiApi_company> {
    /**
     * Nine names map to branches 0–8: "coreValues" is index 6 and "customCoreValuesSynonym" is
     * index 8. Inserting a name shifts every later branch unless the when is updated to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("features", "companyFeed", "defaultPoints",
        "allowZeroPointRecognition", "allowUsersToShareInfo", "allowProfilePictureUploads",
        "coreValues", "customCoreValueSynonym", "customCoreValuesSynonym")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecognitionFeaturesQuery.YeiApi_company {
      var features: List<String>? = null
      var companyFeed: Boolean? = null
      var defaultPoints: Int? = null
      var allowZeroPointRecognition: Boolean? = null
      var allowUsersToShareInfo: Boolean? = null
      var allowProfilePictureUploads: Boolean? = null
      var coreValues: List<RecognitionFeaturesQuery.CoreValue>? = null
      var customCoreValueSynonym: String? = null
      var customCoreValuesSynonym: String? = null
      // A name seen twice keeps its last value, and any result outside 0–8 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // features has no nullable() wrapper, so the list and its elements are read without null
          // handling. It is also asserted with !! below.
          0 -> features = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> companyFeed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> defaultPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> allowZeroPointRecognition = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> allowUsersToShareInfo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> allowProfilePictureUploads = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike features, coreValues may be null as a whole; when present, each element is an
          // object read by CoreValue.
          6 -> coreValues = CoreValue.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // The singular and plural synonym strings are independent optional fields, and neither
          // falls back to the other.
          7 -> customCoreValueSynonym = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> customCoreValuesSynonym = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only features is required at this level. A company object without it throws
      // NullPointerException, while every other field stays null when absent.
      return RecognitionFeaturesQuery.YeiApi_company(
        features = features!!,
        companyFeed = companyFeed,
        defaultPoints = defaultPoints,
        allowZeroPointRecognition = allowZeroPointRecognition,
        allowUsersToShareInfo = allowUsersToShareInfo,
        allowProfilePictureUploads = allowProfilePictureUploads,
        coreValues = coreValues,
        customCoreValueSynonym = customCoreValueSynonym,
        customCoreValuesSynonym = customCoreValuesSynonym
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, emitting JSON null for unset optional fields.
     * The braces come from the obj() wrapper in Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecognitionFeaturesQuery.YeiApi_company) {
      writer.name("features")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.features)
      writer.name("companyFeed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.companyFeed)
      writer.name("defaultPoints")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.defaultPoints)
      writer.name("allowZeroPointRecognition")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowZeroPointRecognition)
      writer.name("allowUsersToShareInfo")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowUsersToShareInfo)
      writer.name("allowProfilePictureUploads")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowProfilePictureUploads)
      writer.name("coreValues")
      CoreValue.obj().list().nullable().toJson(writer, customScalarAdapters, value.coreValues)
      writer.name("customCoreValueSynonym")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customCoreValueSynonym)
      writer.name("customCoreValuesSynonym")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customCoreValuesSynonym)
    }
  }

  object Data : Adapter<RecognitionFeaturesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("yeiApi_company")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecognitionFeaturesQuery.Data {
      var yeiApi_company: RecognitionFeaturesQuery.YeiApi_company? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null yeiApi_company yields a Data with a null company, and YeiApi_company is never
          // invoked.
          0 -> yeiApi_company = YeiApi_company.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecognitionFeaturesQuery.Data(
        yeiApi_company = yeiApi_company
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecognitionFeaturesQuery.Data) {
      writer.name("yeiApi_company")
      YeiApi_company.obj().nullable().toJson(writer, customScalarAdapters, value.yeiApi_company)
    }
  }
}
