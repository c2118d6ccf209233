/*
 * Converts the JSON response of CompanyLoginInfoQuery into its Data model and back. Data reads the
 * optional top-level yeiApi_companyLoginInfo object and delegates to YeiApi_companyLoginInfo,
 * which gathers six string fields. authType, id, name and subdomain are required, while the two
 * SAML URL fields may be null. Reading and writing use the same key names, listed in
 * RESPONSE_NAMES in the order the when branches expect.
 */
package com.ixtadex.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixtadex.network.CompanyLoginInfoQuery

object CompanyLoginInfoQuery_ResponseAdapter {

  object Data : Adapter<CompanyLoginInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyLoginInfoQuery.Data {
      var _yeiApi_companyLoginInfo: CompanyLoginInfoQuery.YeiApi_companyLoginInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null yeiApi_companyLoginInfo, so callers must handle the case
          // where no login info came back.
          0 -> _yeiApi_companyLoginInfo = YeiApi_companyLoginInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompanyLoginInfoQuery.Data(
        yeiApi_companyLoginInfo = _yeiApi_companyLoginInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanyLoginInfoQuery.Data) {
      writer.name("yeiApi_companyLoginInfo")
      YeiApi_companyLoginInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.yeiApi_companyLoginInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("yeiApi_companyLoginInfo")
  }

  object YeiApi_companyLoginInfo : Adapter<CompanyLoginInfoQuery.YeiApi_companyLoginInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyLoginInfoQuery.YeiApi_companyLoginInfo {
      var _authType: String? = null
      var _id: String? = null
      var _name: String? = null
      var _samlSignonUrl: String? = null
      var _samlSignoutUrl: String? = null
      var _subdomain: String? = null
      // selectName skips keys that are not in RESPONSE_NAMES instead of breaking the loop. The
      // loop ends once the object has no more fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _authType = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // samlSignonUrl and samlSignoutUrl use NullableStringAdapter, so both a JSON null and a
          // missing key leave them null.
          3 -> _samlSignonUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _samlSignoutUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _subdomain = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are forced with !!. An object such as
      // {"id":"1","name":"n","subdomain":"s"} throws here because authType never arrived. A JSON
      // null for a required field fails earlier, inside StringAdapter.
      return CompanyLoginInfoQuery.YeiApi_companyLoginInfo(
        authType = _authType!!,
        id = _id!!,
        name = _name!!,
        samlSignonUrl = _samlSignonUrl,
        samlSignoutUrl = _samlSignoutUrl,
        subdomain = _subdomain!!
      )
    }

    /**
     * Field order follows RESPONSE_NAMES. The surrounding braces are written by the obj wrapper
     * that Data applies, not by this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompanyLoginInfoQuery.YeiApi_companyLoginInfo) {
      writer.name("authType")
      StringAdapter.toJson(writer, customScalarAdapters, value.authType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("samlSignonUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.samlSignonUrl)
      writer.name("samlSignoutUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.samlSignoutUrl)
      writer.name("subdomain")
      StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
    }

    val RESPONSE_NAMES: List<String> = listOf("authType", "id", "name", "samlSignonUrl", "samlSignoutUrl", "subdomain")
  }
}
