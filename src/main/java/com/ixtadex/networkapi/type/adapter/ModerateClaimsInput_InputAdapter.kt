/*
 * Serializes a ModerateClaimsInput into the fields of a JSON request object and always throws if
 * asked to read one. Unlike the filter inputs, ids and status are required and written
 * unconditionally. overrideCaps and denyReason appear only when their Optional is Present.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.ModerateClaimsInput

object ModerateClaimsInput_InputAdapter : Adapter<ModerateClaimsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModerateClaimsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModerateClaimsInput) {
    writer.name("ids")
    // ids is a non-null list of non-null strings, so no Optional check or nullable wrapper is
    // applied, and an empty list is still written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)

    if (value.overrideCaps is Optional.Present) {
      writer.name("overrideCaps")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.overrideCaps)
    }

    writer.name("status")
    // status is a single required enum value, written without list or nullable wrappers.
    IncentiveClaimStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

    if (value.denyReason is Optional.Present) {
      writer.name("denyReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.denyReason)
    }
  }
}
