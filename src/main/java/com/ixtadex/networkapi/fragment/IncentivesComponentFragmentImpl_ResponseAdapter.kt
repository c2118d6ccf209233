/*
 * Converts the incentives component fragment between Apollo JSON streams and Kotlin data objects,
 * in both directions. Reading matches each incoming key against a fixed name list and stores the
 * value in a nullable local. Once the loop ends, it builds the fragment, forcing required fields
 * with !! so that a missing one fails at construction. The nested maxClaimFrequency object is
 * handed to the MaxClaimFrequency adapter wrapped with obj(). Writing emits every field in the
 * same fixed order, and optional fields are written as JSON null rather than left out.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.type.ClaimProofType
import com.ixtadex.networkapi.type.IncentiveAutoClaimAction
import com.ixtadex.networkapi.type.IncentiveAutoClaimCriteriaType
import com.ixtadex.networkapi.type.IncentiveClaimRestrictions
import com.ixtadex.networkapi.type.IncentiveClaimType
import com.ixtadex.networkapi.type.IncentiveFrequencyTimePeriod
import com.ixtadex.networkapi.type.IncentivePromotion
import com.ixtadex.networkapi.type.IncentiveStatusOutput
import com.ixtadex.networkapi.type.adapter.ClaimProofType_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.IncentiveAutoClaimAction_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.IncentiveAutoClaimCriteriaType_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.IncentiveClaimRestrictions_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.IncentiveClaimType_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.IncentiveFrequencyTimePeriod_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.IncentivePromotion_ResponseAdapter
import com.ixtadex.networkapi.type.adapter.IncentiveStatusOutput_ResponseAdapter

object IncentivesComponentFragmentImpl_ResponseAdapter {
  object IncentivesComponentFragment : Adapter<com.ixtadex.networkapi.fragment.IncentivesComponentFragment> {
    /**
     * Order matters: selectName returns the position of the matched name in this list, and the
     * when branches in fromJson are keyed to those positions, so inserting or reordering a name
     * shifts every branch after it.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "name",
      "status",
      "promotion",
      "isBookmarked",
      "claimRestrictions",
      "claimType",
      "startsAt",
      "endsAt",
      "maxClaimFrequency",
      "pointValue",
      "description",
      "proofTypes",
      "image",
      "autoClaimAction",
      "autoClaimCriteriaType",
      "autoClaimCriteriaNumericThreshold",
      "__typename"
    )

    /**
     * There is no beginObject or endObject call here, so the caller must already have opened the
     * object; obj() or the enclosing adapter is expected to do that.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.IncentivesComponentFragment {
      // Every local starts as null so that absence can be detected after the loop; if a key
      // appears twice, the later value simply overwrites the earlier one.
      var id: String? = null
      var name: String? = null
      var status: IncentiveStatusOutput? = null
      var promotion: IncentivePromotion? = null
      var isBookmarked: Boolean? = null
      var claimRestrictions: List<IncentiveClaimRestrictions>? = null
      var claimType: List<IncentiveClaimType>? = null
      var startsAt: Any? = null
      var endsAt: Any? = null
      var maxClaimFrequency: com.ixtadex.networkapi.fragment.IncentivesComponentFragment.MaxClaimFrequency? = null
      var pointValue: Int? = null
      var description: String? = null
      var proofTypes: List<ClaimProofType>? = null
      var image: String? = null
      var autoClaimAction: IncentiveAutoClaimAction? = null
      var autoClaimCriteriaType: IncentiveAutoClaimCriteriaType? = null
      var autoClaimCriteriaNumericThreshold: Int? = null
      var __typename: String? = null
      // Any selectName result outside 0 to 17 falls to the else branch and ends the loop, which is
      // how reading stops at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = IncentiveStatusOutput_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> promotion = IncentivePromotion_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // With no nullable() wrapper, both the list and each of its elements must be present;
          // compare proofTypes, where only the outer list may be null.
          5 -> claimRestrictions = IncentiveClaimRestrictions_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> claimType = IncentiveClaimType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          // startsAt and endsAt are read as untyped values, so they hold whatever form the reader
          // yields for that JSON value, and a JSON null stays null.
          7 -> startsAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> endsAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around the MaxClaimFrequency adapter,
          // which itself only reads the fields inside.
          9 -> maxClaimFrequency = MaxClaimFrequency.obj().fromJson(reader, customScalarAdapters)
          10 -> pointValue = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() lets the whole list be null, while the inner list() still
          // requires each element to be non-null.
          12 -> proofTypes = ClaimProofType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          13 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> autoClaimAction = IncentiveAutoClaimAction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          15 -> autoClaimCriteriaType = IncentiveAutoClaimCriteriaType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          16 -> autoClaimCriteriaNumericThreshold = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing any required field throws a NullPointerException here, after the whole
      // object has already been consumed. Only startsAt, endsAt, proofTypes, image,
      // autoClaimAction, autoClaimCriteriaType and autoClaimCriteriaNumericThreshold may be absent
      // and stay null.
      return com.ixtadex.networkapi.fragment.IncentivesComponentFragment(
        id = id!!,
        name = name!!,
        status = status!!,
        promotion = promotion!!,
        isBookmarked = isBookmarked!!,
        claimRestrictions = claimRestrictions!!,
        claimType = claimType!!,
        startsAt = startsAt,
        endsAt = endsAt,
        maxClaimFrequency = maxClaimFrequency!!,
        pointValue = pointValue!!,
        description = description!!,
        proofTypes = proofTypes,
        image = image,
        autoClaimAction = autoClaimAction,
        autoClaimCriteriaType = autoClaimCriteriaType,
        autoClaimCriteriaNumericThreshold = autoClaimCriteriaNumericThreshold,
        __typename = __typename!!
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, mirroring fromJson; the
     * caller opens and closes the object. Fields go out in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.ixtadex.networkapi.fragment.IncentivesComponentFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      IncentiveStatusOutput_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("promotion")
      IncentivePromotion_ResponseAdapter.toJson(writer, customScalarAdapters, value.promotion)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("claimRestrictions")
      IncentiveClaimRestrictions_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.claimRestrictions)
      writer.name("claimType")
      IncentiveClaimType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.claimType)
      writer.name("startsAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startsAt)
      writer.name("endsAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("maxClaimFrequency")
      // obj() writes the surrounding braces for the nested object, because
      // MaxClaimFrequency.toJson writes only its four name and value pairs.
      MaxClaimFrequency.obj().toJson(writer, customScalarAdapters, value.maxClaimFrequency)
      writer.name("pointValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.pointValue)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("proofTypes")
      // A null proofTypes is written as "proofTypes": null rather than omitted, because nullable()
      // writes the null itself before the list adapter is reached.
      ClaimProofType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.proofTypes)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("autoClaimAction")
      IncentiveAutoClaimAction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.autoClaimAction)
      writer.name("autoClaimCriteriaType")
      IncentiveAutoClaimCriteriaType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.autoClaimCriteriaType)
      writer.name("autoClaimCriteriaNumericThreshold")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.autoClaimCriteriaNumericThreshold)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for the nested maxClaimFrequency object, following the same index-keyed reading
   * pattern with its own four-name list.
   */
  object MaxClaimFrequency : Adapter<com.ixtadex.networkapi.fragment.IncentivesComponentFragment.MaxClaimFrequency> {
    val RESPONSE_NAMES = listOf<String>(
      "limit",
      "timePeriod",
      "isUnlimited",
      "__typename"
    )

    /**
     * Only isUnlimited and __typename are required here. For example, input carrying only those
     * two keys yields limit = null and timePeriod = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixtadex.networkapi.fragment.IncentivesComponentFragment.MaxClaimFrequency {
      var limit: Int? = null
      var timePeriod: IncentiveFrequencyTimePeriod? = null
      var isUnlimited: Boolean? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> limit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> timePeriod = IncentiveFrequencyTimePeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> isUnlimited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on isUnlimited and __typename throws if either key never appeared before the loop
      // ended.
      return com.ixtadex.networkapi.fragment.IncentivesComponentFragment.MaxClaimFrequency(
        limit = limit,
        timePeriod = timePeriod,
        isUnlimited = isUnlimited!!,
        __typename = __typename!!
      )
    }

    /**
     * There is no beginObject or endObject here, because the obj() wrapper in the outer adapter
     * supplies the braces for this nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.ixtadex.networkapi.fragment.IncentivesComponentFragment.MaxClaimFrequency) {
      writer.name("limit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("timePeriod")
      IncentiveFrequencyTimePeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.timePeriod)
      writer.name("isUnlimited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUnlimited)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
