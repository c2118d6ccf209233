/*
 * Reads and writes the AvatarInfo fragment as JSON. fromJson fills four string fields by key and
 * builds the data object, and toJson writes the same four keys back in a fixed order. Neither
 * method opens or closes the JSON object, so the caller must do that.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AvatarInfoImpl_ResponseAdapter {
  object AvatarInfo : Adapter<com.ixtadex.networkapi.fragment.AvatarInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.AvatarInfo {
      var id: String? = null
      var raw: String? = null
      var avatar: String? = null
      var __typename: String? = null
      while (true) {
        // selectName gives the key's index in RESPONSE_NAMES, and any result outside 0..3 ends the
        // loop. If a key repeats, its later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> raw = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. A key that never appeared leaves its variable null, and the
      // matching !! throws NullPointerException.
      return com.ixtadex.networkapi.fragment.AvatarInfo(
        id = id!!,
        raw = raw!!,
        avatar = avatar!!,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.AvatarInfo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("raw")
      StringAdapter.toJson(writer, customScalarAdapters, value.raw)
      writer.name("avatar")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * These positions must match the when branches in fromJson, or values would land in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "raw",
      "avatar",
      "__typename"
    )
  }
}
