/*
 * Serializes the variables of ModerateIncentiveClaimsMutation as one input key whose object is
 * produced by ModerateClaimsInput_InputAdapter. No Optional check guards the key, so the input is
 * required and always written.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.ModerateIncentiveClaimsMutation
import com.ixtadex.networkapi.type.adapter.ModerateClaimsInput_InputAdapter

/**
 * Writes the variables of ModerateIncentiveClaimsMutation. Variables are only sent, never read
 * back, so fromJson throws.
 */
object ModerateIncentiveClaimsMutation_VariablesAdapter : Adapter<ModerateIncentiveClaimsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModerateIncentiveClaimsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModerateIncentiveClaimsMutation) {
    writer.name("input")
    // obj() places the fields written by ModerateClaimsInput_InputAdapter inside a nested object
    // under input, instead of flattening them into the variables map.
    ModerateClaimsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
