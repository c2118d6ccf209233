/*
 * Serializes an IncentiveClaimsFilterInput into the fields of a JSON object for a GraphQL request,
 * and refuses to read one back. toJson walks the eight fields in a fixed order and emits each one
 * only when its Optional is Present. Absent fields are therefore left out of the payload entirely,
 * while Present(null) becomes an explicit JSON null. It writes only name/value pairs and no
 * braces, so the caller must already have opened the enclosing object.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.IncentiveClaimsFilterInput

object IncentiveClaimsFilterInput_InputAdapter : Adapter<IncentiveClaimsFilterInput> {
  /**
   * Input objects only travel from client to server, so reading one from a response is treated as
   * a programming error and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveClaimsFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveClaimsFilterInput) {
    // Example: incentiveId = Present("a1"), status = Present(null) and every other field Absent
    // produces "incentiveId":"a1","status":null and nothing else.
    if (value.incentiveId is Optional.Present) {
      writer.name("incentiveId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.incentiveId)
    }

    if (value.claimantId is Optional.Present) {
      writer.name("claimantId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.claimantId)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      IncentiveClaimStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }

    if (value.claimedAfter is Optional.Present) {
      writer.name("claimedAfter")
      // Written through NullableAnyAdapter, so the stored value is emitted according to its
      // runtime type with no dedicated scalar conversion.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.claimedAfter)
    }

    if (value.claimedBefore is Optional.Present) {
      writer.name("claimedBefore")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.claimedBefore)
    }

    if (value.incentiveNameQuery is Optional.Present) {
      writer.name("incentiveNameQuery")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.incentiveNameQuery)
    }

    if (value.catalogIds is Optional.Present) {
      writer.name("catalogIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.catalogIds)
    }

    if (value.filterForOwnershipModeration is Optional.Present) {
      writer.name("filterForOwnershipModeration")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.filterForOwnershipModeration)
    }
  }
}
