/*
 * Serializes the variables of GetPersonByIdQuery as one identifier key whose value is a JSON
 * object written by PersonIdentityInput_InputAdapter. toJson writes the key on every call, with no
 * Optional check, so the identifier is a required variable.
 */
package com.ixtadex.networkapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.networkapi.GetPersonByIdQuery
import com.ixtadex.networkapi.type.adapter.PersonIdentityInput_InputAdapter

/**
 * Writes the variables of GetPersonByIdQuery. Variables are only sent, never read back, so fromJson
 * throws.
 */
object GetPersonByIdQuery_VariablesAdapter : Adapter<GetPersonByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonByIdQuery) {
    writer.name("identifier")
    // obj() wraps the input adapter in beginObject and endObject, so the identifier's fields land
    // inside the object named just above.
    PersonIdentityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.identifier)
  }
}
