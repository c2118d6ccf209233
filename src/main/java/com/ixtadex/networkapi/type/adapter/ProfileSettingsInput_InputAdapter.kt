package com.ixtadex.networkapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ixtadex.networkapi.type.ProfileSettingsInput

/**
 * Writes ProfileSettingsInput as the members of a JSON object; obj() adds the braces. Input types
 * are only sent, so fromJson throws. An Absent field leaves its key out; Optional.Present(null)
 * writes an explicit null.
 */
object ProfileSettingsInput_InputAdapter : Adapter<ProfileSettingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSettingsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSettingsInput) {
    if (value.showBirthday is Optional.Present) {
      writer.name("showBirthday")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showBirthday)
    }
    if (value.showAnniversary is Optional.Present) {
      writer.name("showAnniversary")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showAnniversary)
    }
  }
}
