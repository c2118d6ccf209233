/*
 * Writes ClaimIncentiveMutation's single variable: the IncentiveClaimInput value under the key
 * input, encoded field by field by IncentiveClaimInput_InputAdapter.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.ClaimIncentiveMutation
import com.ixtadex.networkapi.type.adapter.IncentiveClaimInput_InputAdapter

/**
 * Writes the variables of ClaimIncentiveMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object ClaimIncentiveMutation_VariablesAdapter : Adapter<ClaimIncentiveMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimIncentiveMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only a name and its value, so the caller must already have opened the enclosing
   * variables object. The key must match the variable name declared in the mutation's document.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimIncentiveMutation) {
    writer.name("input")
    IncentiveClaimInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
