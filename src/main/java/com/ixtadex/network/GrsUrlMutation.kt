/*
 * Describes a GraphQL mutation with no variables that calls yeiApi_loginToGrs with an empty input
 * object and reads back grsUrl. The reply is parsed through the response adapter into Data, where
 * both the result and its grsUrl may be null.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.GrsUrlMutation_ResponseAdapter
import com.ixtadex.network.selections.GrsUrlMutationSelections

class GrsUrlMutation : Mutation<GrsUrlMutation.Data> {
  /**
   * Instances hold no state, so any two are equal when their runtime classes match. Null yields
   * false because null?.javaClass is null.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

  /**
   * Hashing the class keeps instances that are equal on the same hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The operation has no variables to write
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GrsUrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ixtadex.network.type.Mutation.type
  )
        .selections(GrsUrlMutationSelections.__root)
        .build()

  companion object {
    const val OPERATION_ID: String =
        "22cb43ec0f439bf12d783930fbe91add0e3da96075e53f414d8b1448ecb0282a"

    val OPERATION_DOCUMENT: String
      get() =
      "mutation GrsUrl { yeiApi_loginToGrs(input: {  } ) { grsUrl } }"

    const val OPERATION_NAME: String = "GrsUrl"
  }

  data class Data(
    val yeiApi_loginToGrs: YeiApi_loginToGrs?,
  ) : Mutation.Data

  /**
   * grsUrl is nullable even when the result object is present, so callers must handle null at both
   * levels.
   */
  data class YeiApi_loginToGrs(
    val grsUrl: String?,
  )
}
