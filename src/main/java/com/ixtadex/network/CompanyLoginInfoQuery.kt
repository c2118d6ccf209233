/*
 * Describes one GraphQL query, as an Apollo Kotlin Query, that looks up a company's login settings
 * by subdomain and access token. serializeVariables writes both constructor values as JSON
 * variables through the variables adapter, and the query text or id is sent with them. adapter()
 * parses the reply into Data, and rootField() ties the selection set to the schema's Query type.
 */
package com.ixtadex.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixtadex.network.adapter.CompanyLoginInfoQuery_ResponseAdapter
import com.ixtadex.network.adapter.CompanyLoginInfoQuery_VariablesAdapter
import com.ixtadex.network.selections.CompanyLoginInfoQuerySelections

/**
 * Both values are required and map to the String! variables declared in OPERATION_DOCUMENT.
 */
data class CompanyLoginInfoQuery(
  val subdomain: String,
  val accessToken: String,
) : Query<CompanyLoginInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CompanyLoginInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CompanyLoginInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.ixtadex.network.type.Query.type)
      .selections(selections = CompanyLoginInfoQuerySelections.__root)
      .build()

  /**
   * The field is nullable, so a reply with no matching company still parses, with null here.
   */
  data class Data(
    val yeiApi_companyLoginInfo: YeiApi_companyLoginInfo?,
  ) : Query.Data

  /**
   * Fields match the selection set in OPERATION_DOCUMENT; only the two SAML URLs may be null.
   */
  data class YeiApi_companyLoginInfo(
    val authType: String,
    val id: String,
    val name: String,
    val samlSignonUrl: String?,
    val samlSignoutUrl: String?,
    val subdomain: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "f0ea26f91d6c05f8a64acb18388201e4e82d4b17697df586f1d4b5542800fd65"

    /**
     * ${'$'} writes a literal dollar sign so that Kotlin does not read $subdomain as a string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query CompanyLoginInfo(${'$'}subdomain: String!, ${'$'}accessToken: String!) { yeiApi_companyLoginInfo(subdomain: ${'$'}subdomain, accessToken: ${'$'}accessToken) { authType id name samlSignonUrl samlSignoutUrl subdomain } }"

    const val OPERATION_NAME: String = "CompanyLoginInfo"
  }
}
