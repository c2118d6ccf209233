package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.IncentiveClaimsSortInput

/**
 * Writes IncentiveClaimsSortInput as the members of a JSON object; obj() adds the braces. Input
 * types are only sent, so fromJson throws. An Absent field leaves its key out;
 * Optional.Present(null) writes an explicit null.
 */
object IncentiveClaimsSortInput_InputAdapter : Adapter<IncentiveClaimsSortInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveClaimsSortInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncentiveClaimsSortInput) {
    writer.name("field")
    IncentiveClaimsSortField_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
    if (value.direction is Optional.Present) {
      writer.name("direction")
      SortDirection_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.direction)
    }
  }
}
