/*
 * Serializes the variables of SubmitNomineeMutation into a JSON object. awardId, nomineeId and
 * reason are written every time, while coreValueId and skills are added only when they hold
 * Optional.Present, and reading is rejected.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ixtadex.network.SubmitNomineeMutation

object SubmitNomineeMutation_VariablesAdapter : Adapter<SubmitNomineeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitNomineeMutation {
    // Variables are only ever written out, so reading them back is treated as an error rather than
    // a supported path.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitNomineeMutation) {
    writer.name("awardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.awardId)
    writer.name("nomineeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.nomineeId)
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    // An absent Optional leaves the key out entirely, while Present(null) still writes the key
    // with a JSON null.
    if (value.coreValueId is Optional.Present) {
      writer.name("coreValueId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.coreValueId)
    }
    if (value.skills is Optional.Present) {
      writer.name("skills")
      // skills may be null as a whole, but a non-null list passes each element through the
      // non-null StringAdapter.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.skills)
    }
  }
}
