/*
 * Serializes a user profile update into GraphQL JSON. Every field except identifier is an Optional
 * and is written only when Present, with nested objects such as avatar, name and settings handed
 * to their own input adapters wrapped in obj(). identifier is written unconditionally in second
 * position, between clientMutationId and aboutMe, so the output always contains at least that key.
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
import com.ixtadex.networkapi.type.UpdateUserProfileInput

object UpdateUserProfileInput_InputAdapter : Adapter<UpdateUserProfileInput> {
  // Input objects are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserProfileInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserProfileInput,
  ) {
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
    // The identifier is required and is always written
    writer.name("identifier")
    // identifier is a plain value, not an Optional, so no present() unwrap is needed. With no
    // nullable() either, the chain has no null handling and writes the object in braces directly.
    PersonIdentityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.identifier)
    if (value.aboutMe is Optional.Present) {
      writer.name("aboutMe")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.aboutMe)
    }
    if (value.avatar is Optional.Present) {
      writer.name("avatar")
      // Present(null) writes "avatar": null, which differs from leaving avatar Absent and omitting
      // the key.
      ImageInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.avatar)
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NameInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.settings is Optional.Present) {
      writer.name("settings")
      ProfileSettingsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.settings)
    }
  }
}
