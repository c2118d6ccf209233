/*
 * Writes GetCompanyGoalsSizeQuery's one variable, ownerId, as a plain JSON string.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.networkapi.GetCompanyGoalsSizeQuery

/**
 * Writes the variables of GetCompanyGoalsSizeQuery. Variables are only sent, never read back, so
 * fromJson throws.
 */
object GetCompanyGoalsSizeQuery_VariablesAdapter : Adapter<GetCompanyGoalsSizeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCompanyGoalsSizeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The key is always written, since ownerId has no Optional wrapper. StringAdapter writes the
   * value unchanged, so an owner "u1" gives "ownerId": "u1" inside the object the caller opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCompanyGoalsSizeQuery) {
    writer.name("ownerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ownerId)
  }
}
