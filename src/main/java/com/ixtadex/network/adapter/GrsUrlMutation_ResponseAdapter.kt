/*
 * Converts the GrsUrlMutation response between JSON and its generated classes. Data reads the
 * single top-level field and passes its nested object to YeiApi_loginToGrs, which reads the grsUrl
 * string. toJson follows the same path to write it back. Both levels are nullable, so a null or
 * missing field gives null instead of an error.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.GrsUrlMutation

object GrsUrlMutation_ResponseAdapter {
  object Data : Adapter<GrsUrlMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("yeiApi_loginToGrs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GrsUrlMutation.Data {
      var yeiApi_loginToGrs: GrsUrlMutation.YeiApi_loginToGrs? = null

      // Names are read in the order the response gives them. A listed name maps to its index, and
      // any other result ends the loop, so a field that never appears keeps its null start value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so its JSON object is opened and closed around the
          // fields. nullable() lets a JSON null come back as null.
          0 -> yeiApi_loginToGrs =
              YeiApi_loginToGrs.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      return GrsUrlMutation.Data(
              yeiApi_loginToGrs = yeiApi_loginToGrs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GrsUrlMutation.Data
    ) {
      writer.name("yeiApi_loginToGrs")
      YeiApi_loginToGrs.obj().nullable().toJson(writer, customScalarAdapters,
          value.yeiApi_loginToGrs)
    }
  }

  object YeiApi_loginToGrs : Adapter<GrsUrlMutation.YeiApi_loginToGrs> {
    val RESPONSE_NAMES: List<String> = listOf("grsUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GrsUrlMutation.YeiApi_loginToGrs {
      var grsUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated grsUrl name overwrites the earlier value, so the last one read wins.
          0 -> grsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrsUrlMutation.YeiApi_loginToGrs(
              grsUrl = grsUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GrsUrlMutation.YeiApi_loginToGrs
    ) {
      writer.name("grsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.grsUrl)
    }
  }
}
