/*
 * Converts the JSON response of the register-account mutation into RegisterAccountMutation.Data
 * and back. Data reads the single top-level field and passes its object to YeiApi_registerAccount
 * through obj().nullable(). That wrapper adds the object begin and end calls around the inner
 * adapter and maps JSON null to a Kotlin null. The inner adapter fills errorMessages and status
 * and requires both. Neither toJson opens an object itself, so the braces come from obj() or from
 * the caller.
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
import com.ixtadex.network.RegisterAccountMutation
import com.ixtadex.network.type.adapter.yeiApi_RegisterAccountStatus_ResponseAdapter
import com.ixtadex.network.type.yeiApi_RegisterAccountStatus

object RegisterAccountMutation_ResponseAdapter {

  public object YeiApi_registerAccount : Adapter<RegisterAccountMutation.YeiApi_registerAccount> {
    /**
     * The position in this list is the branch fromJson takes: errorMessages selects 0 and status
     * selects 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
            "errorMessages",
            "status",
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterAccountMutation.YeiApi_registerAccount {
      var errorMessages: List<String>? = null
      var status: yeiApi_RegisterAccountStatus? = null
      // Fields may arrive in either order. Any selectName result other than 0 or 1 ends the loop,
      // and a repeated name overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errorMessages = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> status = yeiApi_RegisterAccountStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // If either field never appeared, the !! throws NullPointerException, so a reply lacking
      // errorMessages or status fails instead of building a partial object.
      return RegisterAccountMutation.YeiApi_registerAccount(
        errorMessages = errorMessages!!,
        status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterAccountMutation.YeiApi_registerAccount,
    ) {
      writer.name("errorMessages")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.errorMessages)
      writer.name("status")
      yeiApi_RegisterAccountStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  public object Data : Adapter<RegisterAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "yeiApi_registerAccount",
          )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterAccountMutation.Data {
      // Stays null when the field is absent or JSON null, and Data accepts that, unlike the inner
      // object's required fields.
      var yeiApi_registerAccount: RegisterAccountMutation.YeiApi_registerAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> yeiApi_registerAccount =
              YeiApi_registerAccount.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return RegisterAccountMutation.Data(
        yeiApi_registerAccount = yeiApi_registerAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterAccountMutation.Data,
    ) {
      writer.name("yeiApi_registerAccount")
      YeiApi_registerAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.yeiApi_registerAccount)
    }
  }
}
