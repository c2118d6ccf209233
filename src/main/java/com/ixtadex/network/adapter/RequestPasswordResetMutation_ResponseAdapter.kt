/*
 * Parses and writes the JSON response of the password-reset request mutation. Data.fromJson reads
 * the one top-level field and delegates its object to YeiApi_requestPasswordReset via
 * obj().nullable(), which supplies the object begin and end and turns JSON null into null. The
 * inner adapter reads a single required boolean. Each toJson mirrors this, writing names into an
 * object opened by obj() or by the caller.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.RequestPasswordResetMutation

object RequestPasswordResetMutation_ResponseAdapter {

  public object YeiApi_requestPasswordReset : Adapter<RequestPasswordResetMutation.YeiApi_requestPasswordReset> {
    /**
     * Only ok is recognized, and it maps to branch 0 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
            "ok",
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPasswordResetMutation.YeiApi_requestPasswordReset {
      var ok: Boolean? = null
      // Any selectName result other than 0 ends the loop, and a repeated ok replaces the earlier
      // value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // A response with no ok field throws NullPointerException here rather than defaulting to
      // false.
      return RequestPasswordResetMutation.YeiApi_requestPasswordReset(
        ok = ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPasswordResetMutation.YeiApi_requestPasswordReset,
    ) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }

  public object Data : Adapter<RequestPasswordResetMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "yeiApi_requestPasswordReset",
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPasswordResetMutation.Data {
      var yeiApi_requestPasswordReset: RequestPasswordResetMutation.YeiApi_requestPasswordReset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent result leaves Data holding null, so callers must handle that case
          // before reading ok.
          0 -> yeiApi_requestPasswordReset =
              YeiApi_requestPasswordReset.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return RequestPasswordResetMutation.Data(
        yeiApi_requestPasswordReset = yeiApi_requestPasswordReset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPasswordResetMutation.Data,
    ) {
      writer.name("yeiApi_requestPasswordReset")
      YeiApi_requestPasswordReset.obj().nullable().toJson(writer, customScalarAdapters,
          value.yeiApi_requestPasswordReset)
    }
  }
}
