/*
 * Serializes a request to claim an incentive. The two required string ids are written first and
 * unconditionally, then proof, feed visibility, the claimant's timezone and claim type, each only
 * when Present. Proof is a nested object written through its own input adapter. Decoding always
 * throws, since the input is only ever sent.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.IncentiveClaimInput

public object IncentiveClaimInput_InputAdapter : Adapter<IncentiveClaimInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IncentiveClaimInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IncentiveClaimInput,
  ) {
    // idempotencyKey is a required non-null String with no Optional wrapper, so every serialized
    // claim carries it. This adapter neither generates nor checks the key; it writes whatever
    // value the caller put in the input.
    writer.name("idempotencyKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotencyKey)

    writer.name("incentiveId")
    StringAdapter.toJson(writer, customScalarAdapters, value.incentiveId)

    if (value.proof is Optional.Present) {
      writer.name("proof")
      ClaimantProofInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.proof)
    }

    if (value.visibleOnActivityFeed is Optional.Present) {
      writer.name("visibleOnActivityFeed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.visibleOnActivityFeed)
    }

    // claimantTimezone is sent as a plain nullable string, and no format is checked here.
    if (value.claimantTimezone is Optional.Present) {
      writer.name("claimantTimezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.claimantTimezone)
    }

    if (value.claimType is Optional.Present) {
      writer.name("claimType")
      IncentiveClaimType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.claimType)
    }
  }
}
