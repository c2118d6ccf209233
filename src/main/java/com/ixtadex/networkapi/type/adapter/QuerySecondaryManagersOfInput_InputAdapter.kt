package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.QuerySecondaryManagersOfInput

/**
 * Writes QuerySecondaryManagersOfInput as the members of a JSON object; obj() adds the braces.
 * Input types are only sent, so fromJson throws. An Absent field leaves its key out;
 * Optional.Present(null) writes an explicit null.
 */
object QuerySecondaryManagersOfInput_InputAdapter : Adapter<QuerySecondaryManagersOfInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuerySecondaryManagersOfInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuerySecondaryManagersOfInput) {
    writer.name("targetPerson")
    PersonIdentityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.targetPerson)
    if (value.skipInactive is Optional.Present) {
      writer.name("skipInactive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipInactive)
    }
  }
}
