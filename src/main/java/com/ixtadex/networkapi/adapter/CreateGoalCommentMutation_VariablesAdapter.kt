/*
 * Writes CreateGoalCommentMutation's one variable, a CreateGoalCommentInput, under the key query.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.CreateGoalCommentMutation
import com.ixtadex.networkapi.type.adapter.CreateGoalCommentInput_InputAdapter

/**
 * Writes the variables of CreateGoalCommentMutation. Variables are only sent, never read back, so
 * fromJson throws.
 */
object CreateGoalCommentMutation_VariablesAdapter : Adapter<CreateGoalCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGoalCommentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The key is query, not input, so the mutation's document must declare $query. value.query goes
   * to a non-nullable adapter, so it is never written as null, and the caller must have begun the
   * enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGoalCommentMutation) {
    writer.name("query")
    CreateGoalCommentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.query)
  }
}
