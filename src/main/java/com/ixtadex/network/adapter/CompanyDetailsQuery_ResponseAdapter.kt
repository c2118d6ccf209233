/*
 * Converts the JSON response of CompanyDetailsQuery into its Data model and back. Data reads the
 * top-level yeiApi_company field, which may be null, and passes the nested object to
 * YeiApi_company. YeiApi_company collects nine fields into local variables before building the
 * model. Six strings and the features list are required, and the other two strings may be null.
 * Writing goes the other way and emits the fields in RESPONSE_NAMES order, while the obj wrapper
 * begins and ends the surrounding object.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.CompanyDetailsQuery

object CompanyDetailsQuery_ResponseAdapter {

  object Data : Adapter<CompanyDetailsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyDetailsQuery.Data {
      var _yeiApi_company: CompanyDetailsQuery.YeiApi_company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object as it streams, without buffering it first.
          // nullable() turns a JSON null into a null yeiApi_company instead of calling
          // YeiApi_company.
          0 -> _yeiApi_company = YeiApi_company.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompanyDetailsQuery.Data(
        yeiApi_company = _yeiApi_company
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanyDetailsQuery.Data) {
      writer.name("yeiApi_company")
      YeiApi_company.obj(false).nullable().toJson(writer, customScalarAdapters, value.yeiApi_company)
    }

    val RESPONSE_NAMES: List<String> = listOf("yeiApi_company")
  }

  object YeiApi_company : Adapter<CompanyDetailsQuery.YeiApi_company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyDetailsQuery.YeiApi_company {
      var _id: String? = null
      var _name: String? = null
      var _subdomain: String? = null
      var _authType: String? = null
      var _primaryColor: String? = null
      var _secondaryColor: String? = null
      var _loginImageUrl: String? = null
      var _features: List<String>? = null
      var _sfdcAccountId: String? = null
      // Each branch index is the key's position in RESPONSE_NAMES, so adding or reordering a field
      // means changing both places together.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subdomain = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _authType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _loginImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // features must be a JSON array of strings, and StringAdapter.list() reads each element
          // in turn.
          7 -> _features = StringAdapter.list().fromJson(reader, customScalarAdapters)
          8 -> _sfdcAccountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw a NullPointerException when a required key never appeared in the
      // object. For example, a response without primaryColor fails here even if every other field
      // is present. loginImageUrl and sfdcAccountId pass through as null.
      return CompanyDetailsQuery.YeiApi_company(
        id = _id!!,
        name = _name!!,
        subdomain = _subdomain!!,
        authType = _authType!!,
        primaryColor = _primaryColor!!,
        secondaryColor = _secondaryColor!!,
        loginImageUrl = _loginImageUrl,
        features = _features!!,
        sfdcAccountId = _sfdcAccountId
      )
    }

    /**
     * Writes exactly the fields that fromJson reads, under the same keys, so output from this
     * method can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanyDetailsQuery.YeiApi_company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("subdomain")
      StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
      writer.name("authType")
      StringAdapter.toJson(writer, customScalarAdapters, value.authType)
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("secondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
      writer.name("loginImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginImageUrl)
      writer.name("features")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.features)
      writer.name("sfdcAccountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sfdcAccountId)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "subdomain", "authType", "primaryColor", "secondaryColor", "loginImageUrl", "features", "sfdcAccountId")
  }
}
