/*
 * Converts the claimIncentive mutation response between JSON and the ClaimIncentiveMutation model
 * classes. Three adapters nest as Data, ClaimIncentive and IncentiveClaim, and each reaches the
 * next through obj(). Every fromJson loops on selectName, matching incoming keys to the index of a
 * name in RESPONSE_NAMES, and stores each value in a nullable local. Any result without a matching
 * branch ends the loop. The required fields are then unwrapped with !!, so an absent key throws.
 * Every toJson writes the same fields back in a fixed order.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.ClaimIncentiveMutation
import com.ixtadex.networkapi.type.IncentiveClaimStatus
import com.ixtadex.networkapi.type.adapter.IncentiveClaimStatus_ResponseAdapter

object ClaimIncentiveMutation_ResponseAdapter {
  object Data : Adapter<ClaimIncentiveMutation.Data> {
    /**
     * The list position is the number selectName returns, so reordering it requires matching
     * changes to the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("claimIncentive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimIncentiveMutation.Data {
      var claimIncentive: ClaimIncentiveMutation.ClaimIncentive? = null

      // For example, the key "claimIncentive" yields 0 and is parsed. Any other return value falls
      // to else and leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> claimIncentive = ClaimIncentive.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the response never contained claimIncentive, for example
      // when the mutation returned null data.
      return ClaimIncentiveMutation.Data(
        claimIncentive = claimIncentive!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClaimIncentiveMutation.Data,
    ) {
      // Only the field name and value are written here. The object braces come from the obj()
      // wrapper used by the caller.
      writer.name("claimIncentive")
      ClaimIncentive.obj().toJson(writer, customScalarAdapters, value.claimIncentive)
    }
  }

  object ClaimIncentive : Adapter<ClaimIncentiveMutation.ClaimIncentive> {
    val RESPONSE_NAMES: List<String> = listOf("incentiveClaim", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimIncentiveMutation.ClaimIncentive {
      var incentiveClaim: ClaimIncentiveMutation.IncentiveClaim? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> incentiveClaim = IncentiveClaim.obj().fromJson(reader,
              customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClaimIncentiveMutation.ClaimIncentive(
        incentiveClaim = incentiveClaim!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClaimIncentiveMutation.ClaimIncentive,
    ) {
      writer.name("incentiveClaim")
      IncentiveClaim.obj().toJson(writer, customScalarAdapters,
          value.incentiveClaim)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object IncentiveClaim : Adapter<ClaimIncentiveMutation.IncentiveClaim> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "createdAt", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimIncentiveMutation.IncentiveClaim {
      var id: String? = null
      var status: IncentiveClaimStatus? = null
      // createdAt is kept as Any because AnyAdapter returns the raw parsed JSON value (string,
      // number, list or map) without converting it to a date type.
      var createdAt: Any? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter handles both directions, so status round-trips through the same
          // adapter in toJson.
          1 -> status = IncentiveClaimStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. A response missing "createdAt", for example, fails at its !!
      // even if the other three were read.
      return ClaimIncentiveMutation.IncentiveClaim(
        id = id!!,
        status = status!!,
        createdAt = createdAt!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClaimIncentiveMutation.IncentiveClaim,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      IncentiveClaimStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
