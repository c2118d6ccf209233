/*
 * Reads and writes the JSON response of the reset-password mutation, whose payload carries only a
 * list of error messages. Data finds the one top-level field and passes its object to
 * YeiApi_resetPassword through obj().nullable(), which adds the object begin and end and maps JSON
 * null to null. Both toJson methods emit names in the same order fromJson expects, inside an
 * object that obj() or the caller opens.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.ResetPasswordMutation

object ResetPasswordMutation_ResponseAdapter {

  public object YeiApi_resetPassword : Adapter<ResetPasswordMutation.YeiApi_resetPassword> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "errorMessages",
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.YeiApi_resetPassword {
      // This field is required: if errorMessages never appears, the !! below throws
      // NullPointerException. An empty JSON array instead yields an empty list, which is a valid
      // result.
      var errorMessages: List<String>? = null
      // Any selectName result other than 0 ends the loop, and a second errorMessages overwrites
      // the first.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errorMessages = StringAdapter.list().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return ResetPasswordMutation.YeiApi_resetPassword(
        errorMessages = errorMessages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.YeiApi_resetPassword,
    ) {
      writer.name("errorMessages")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.errorMessages)
    }
  }

  public object Data : Adapter<ResetPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "yeiApi_resetPassword",
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.Data {
      // Left null when the top-level field is missing or JSON null, and Data takes that null as it
      // is.
      var yeiApi_resetPassword: ResetPasswordMutation.YeiApi_resetPassword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> yeiApi_resetPassword =
              YeiApi_resetPassword.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return ResetPasswordMutation.Data(
        yeiApi_resetPassword = yeiApi_resetPassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.Data,
    ) {
      writer.name("yeiApi_resetPassword")
      YeiApi_resetPassword.obj().nullable().toJson(writer, customScalarAdapters,
          value.yeiApi_resetPassword)
    }
  }
}
