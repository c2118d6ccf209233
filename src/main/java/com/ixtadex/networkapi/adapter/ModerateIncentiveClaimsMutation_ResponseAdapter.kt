/*
 * Converts the JSON result of the moderate-claims mutation to and from its Kotlin model, with one
 * adapter for each level of nesting: Data reads the single moderateClaims object through
 * ModerateClaims, which in turn reads lists of Claim and Error objects. Each fromJson collects
 * fields into local nullable variables while the reader yields listed names, then builds the
 * model, throwing at !! if a required field never arrived. Each toJson writes every field by name
 * in the order of its RESPONSE_NAMES list, so null values are written as JSON null rather than
 * left out.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.ModerateIncentiveClaimsMutation
import com.ixtadex.networkapi.type.IncentiveClaimStatus
import com.ixtadex.networkapi.type.adapter.IncentiveClaimStatus_ResponseAdapter

object ModerateIncentiveClaimsMutation_ResponseAdapter {
  object Data : Adapter<ModerateIncentiveClaimsMutation.Data> {
    /**
     * These are the field names matched by selectName, and a name's position here is the number
     * handled in the when below, so reordering this list requires reordering the branches.
     */
    val RESPONSE_NAMES = listOf("moderateClaims")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModerateIncentiveClaimsMutation.Data {
      var _moderateClaims: ModerateIncentiveClaimsMutation.ModerateClaims? = null
      // Keeps reading while selectName returns a listed index; any other result ends the loop, and
      // the values collected so far are used.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so that the nested object's opening and closing are consumed
          // around ModerateClaims.fromJson.
          0 -> _moderateClaims = ModerateClaims.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModerateIncentiveClaimsMutation.Data(
        moderateClaims = _moderateClaims!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModerateIncentiveClaimsMutation.Data
    ) {
      writer.name("moderateClaims")
      ModerateClaims.obj().toJson(writer, customScalarAdapters, value.moderateClaims)
    }
  }

  object ModerateClaims : Adapter<ModerateIncentiveClaimsMutation.ModerateClaims> {
    /**
     * Indices 0, 1 and 2 map to claims, errors and __typename in the when of fromJson.
     */
    val RESPONSE_NAMES = listOf("claims", "errors", "__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModerateIncentiveClaimsMutation.ModerateClaims {
      var _claims: List<ModerateIncentiveClaimsMutation.Claim?>? = null
      var _errors: List<ModerateIncentiveClaimsMutation.Error?>? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each of its entries may be null: "claims": null gives null, and
          // [{...}, null] gives a two-item list whose second item is null.
          0 -> _claims = Claim.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _errors = Error.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // claims and errors stay null when they are absent from the response, but __typename must be
      // present.
      return ModerateIncentiveClaimsMutation.ModerateClaims(
        claims = _claims,
        errors = _errors,
        __typename = _typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModerateIncentiveClaimsMutation.ModerateClaims
    ) {
      writer.name("claims")
      // Uses the same adapter chain as reading, so a null list is written as null and null entries
      // are written as null elements.
      Claim.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.claims)
      writer.name("errors")
      Error.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Claim : Adapter<ModerateIncentiveClaimsMutation.Claim> {
    val RESPONSE_NAMES = listOf("id", "status", "__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModerateIncentiveClaimsMutation.Claim {
      var _id: String? = null
      var _status: IncentiveClaimStatus? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status is decoded by IncentiveClaimStatus_ResponseAdapter; id, status and
          // __typename are all required, which is checked at the constructor call below.
          1 -> _status = IncentiveClaimStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ModerateIncentiveClaimsMutation.Claim(
        id = _id!!,
        status = _status!!,
        __typename = _typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModerateIncentiveClaimsMutation.Claim
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      IncentiveClaimStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Error : Adapter<ModerateIncentiveClaimsMutation.Error> {
    /**
     * Only __typename is required for an error entry; the name and the two counts are read with
     * nullable adapters.
     */
    val RESPONSE_NAMES = listOf("incentiveName", "incentiveClaimCap", "surpassClaimCount", "__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModerateIncentiveClaimsMutation.Error {
      var _incentiveName: String? = null
      var _incentiveClaimCap: Int? = null
      var _surpassClaimCount: Int? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _incentiveName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _incentiveClaimCap = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _surpassClaimCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"incentiveName": "X", "__typename": "T"} yields an Error whose
      // incentiveClaimCap and surpassClaimCount are null.
      return ModerateIncentiveClaimsMutation.Error(
        incentiveName = _incentiveName,
        incentiveClaimCap = _incentiveClaimCap,
        surpassClaimCount = _surpassClaimCount,
        __typename = _typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ModerateIncentiveClaimsMutation.Error
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, with null values kept as JSON
      // null.
      writer.name("incentiveName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incentiveName)
      writer.name("incentiveClaimCap")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.incentiveClaimCap)
      writer.name("surpassClaimCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.surpassClaimCount)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
