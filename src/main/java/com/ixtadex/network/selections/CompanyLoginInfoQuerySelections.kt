/*
 * Declares the selection tree for a query that looks up a company's login details from
 * yeiApi_companyLoginInfo, including its auth type and optional SAML sign-on and sign-out URLs.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_CompanyLoginInfo

object CompanyLoginInfoQuerySelections {
  /**
   * samlSignonUrl and samlSignoutUrl are the only nullable fields here, so code reading them must
   * handle null.
   */
  private val __yeiApi_companyLoginInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authType", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "samlSignonUrl", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "samlSignoutUrl", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subdomain", type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both arguments are bound to operation variables of the same names, accessToken and subdomain.
   * Their values are supplied with the operation and substituted when it runs, and no literal
   * value is set here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_companyLoginInfo", type = YeiApi_CompanyLoginInfo.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "accessToken", value = CompiledVariable("accessToken")
        ).build(),
        CompiledArgument.Builder(
          name = "subdomain", value = CompiledVariable("subdomain")
        ).build()
      )
    ).selections(
      selections = __yeiApi_companyLoginInfo
    ).build()
  )
}
