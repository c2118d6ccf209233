/*
 * Serializes a ClaimantProofInput into request JSON by writing each of its three optional fields
 * as a name/value pair into an object that the caller has already opened. Reading is refused,
 * because the type is only ever sent to the server.
 */
package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.ClaimantProofInput

public object ClaimantProofInput_InputAdapter : Adapter<ClaimantProofInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimantProofInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimantProofInput,
  ) {
    // An absent Optional leaves the key out entirely, while Present(null) still writes "uploadId":
    // null. The server can therefore tell a field that was left untouched from one that was
    // cleared.
    if (value.uploadId is Optional.Present) {
      writer.name("uploadId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.uploadId)
    }
    if (value.claimantResponse is Optional.Present) {
      writer.name("claimantResponse")
      // The wrapper chain runs outside-in: present() unwraps the Optional, nullable() writes null
      // itself, and obj() opens and closes braces around RichTextContentInput's pairs.
      RichTextContentInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.claimantResponse)
    }
    if (value.claimantUrl is Optional.Present) {
      writer.name("claimantUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.claimantUrl)
    }
  }
}
