/*
 * Converts CustomTermsFragment to and from JSON. fromJson collects five keys into local variables,
 * checks the two required ones and builds the data class. toJson writes the fields back in the
 * same key order. The caller opens and closes the surrounding JSON object.
 */
package com.ixtadex.networkapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CustomTermsFragmentImpl_ResponseAdapter {
  object CustomTermsFragment : Adapter<com.ixtadex.networkapi.fragment.CustomTermsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.networkapi.fragment.CustomTermsFragment {
      var key: kotlin.String? = null
      var `value`: kotlin.String? = null
      var namespace: kotlin.String? = null
      var maxLength: kotlin.Int? = null
      var locale: kotlin.String? = null
      while (true) {
        // Optional keys use nullable adapters, so a missing key and an explicit JSON null both
        // leave value, maxLength or locale null. Any index outside 0..4 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `value` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> namespace = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> locale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These bare checks throw NullPointerException when key or namespace never appeared. They
      // also let the compiler smart-cast both to non-null String for the constructor below.
      key!!
      namespace!!
      return com.ixtadex.networkapi.fragment.CustomTermsFragment(
        key = key,
        value = `value`,
        namespace = namespace,
        maxLength = maxLength,
        locale = locale
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.networkapi.fragment.CustomTermsFragment,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      // Null fields are still written, as JSON null, so every output object carries all five keys.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("namespace")
      StringAdapter.toJson(writer, customScalarAdapters, value.namespace)
      writer.name("maxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
      writer.name("locale")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }

    /**
     * The position of each name is the index matched by the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "key",
      "value",
      "namespace",
      "maxLength",
      "locale"
    )
  }
}
