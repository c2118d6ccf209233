/*
 * Converts an AddressFragment to and from JSON, field by field. fromJson matches each name the
 * reader yields to a position in RESPONSE_NAMES, keeps its value, then builds the object once no
 * known name follows; toJson writes the eight name and value pairs in a fixed order. Neither
 * method opens or closes the JSON object, so the caller must already be inside it.
 */
package com.ixtadex.network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantLambdaArrow", "RemoveRedundantQualifierName", "REDUNDANT_ELSE_IN_WHEN",
    "UNCHECKED_CAST", "IncorrectParentheses")
object AddressFragmentImpl_ResponseAdapter {
  /**
   * @return [AddressFragment] instance deserialized from the JSON [reader].
   */
  object AddressFragment : Adapter<com.ixtadex.network.fragment.AddressFragment> {
    /**
     * Each position here is the index selectName returns, and the when branches in fromJson depend
     * on it, so reordering entries without renumbering the branches would put values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "phone",
    "street1",
    "street2",
    "city",
    "state",
    "zip",
    "country"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ixtadex.network.fragment.AddressFragment {
      // Every field starts as null so that a key missing from the JSON can be detected when the
      // object is built.
      var _name: String? = null
      var _phone: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null
      var _country: String? = null
      while (true) {
        // Index 0 to 7 picks the field; any other result ends the loop, and fields never matched
        // stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are force-unwrapped, so a response lacking street1, city, zip or country
      // throws NullPointerException here, while missing nullable ones simply become null.
      return com.ixtadex.network.fragment.AddressFragment(
        name = _name,
        phone = _phone,
        street1 = _street1!!,
        street2 = _street2,
        city = _city!!,
        state = _state,
        zip = _zip!!,
        country = _country!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ixtadex.network.fragment.AddressFragment
    ) {
      // Fields go out in the same order as RESPONSE_NAMES, each name immediately followed by its
      // value.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("street1")
      StringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
