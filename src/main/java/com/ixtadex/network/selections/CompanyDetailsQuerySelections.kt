/*
 * Declares the selection tree for a query that reads a company's settings from yeiApi_company,
 * which takes no arguments and may itself be null.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLString
import com.ixtadex.network.type.YeiApi_Company

object CompanyDetailsQuerySelections {
  /**
   * Only loginImageUrl and sfdcAccountId may be null. features is a non-null list of non-null
   * strings, and the remaining fields are non-null scalars. This list must stay above __root,
   * because Kotlin initializes object properties in order and __root reads it.
   */
  private val __yeiApi_company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subdomain", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authType", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "primaryColor", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "secondaryColor", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "loginImageUrl", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "features", type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "sfdcAccountId", type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yeiApi_company", type = YeiApi_Company.type
    ).selections(
      selections = __yeiApi_company
    ).build()
  )
}
