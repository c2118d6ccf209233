/*
 * Serializes the query's three optional variables, first, after and needingModeration, into the
 * request's variables JSON, and refuses to deserialize them.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.network.BonusRedemptionsQuery

@Suppress(
  "NAME_SHADOWING",
  "UnnecessaryParentheses",
  "NestedLambdaShadowedImplicitParameter",
  "RedundantCustomGetter",
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "RemoveExplicitTypeArguments",
  "MemberVisibilityCanBePrivate",
  "PackageName",
  "unused"
)
object BonusRedemptionsQuery_VariablesAdapter : Adapter<BonusRedemptionsQuery> {
  // Variables are only ever written; reading them back is not supported.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BonusRedemptionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BonusRedemptionsQuery,
  ) {
    // Only Optional.Present values are written: Absent leaves the key out entirely, while
    // Present(null) writes the key with an explicit null, so "not sent" and "sent as null" stay
    // distinct.
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps Optional.Present before delegating to the nullable Int adapter; the
      // check above guarantees the value is Present here.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.needingModeration is Optional.Present) {
      writer.name("needingModeration")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.needingModeration)
    }
  }
}
