/*
 * Selects the dashboard link widget's title and its links, reading each link's title and URL, with
 * __typename on the widget and on every link. __links is declared before __dashboardLinkWidget,
 * which embeds it, and both precede __root.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.DashboardLinkWidget
import com.ixtadex.networkapi.type.DashboardLinkWidgetLink
import com.ixtadex.networkapi.type.GraphQLString

object GetDashboardWidgetQuerySelections {
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * links is [DashboardLinkWidgetLink!]!, so the selections in __links apply to every element of
   * the list.
   */
  private val __dashboardLinkWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "links",
      type = DashboardLinkWidgetLink.type.notNull().list().notNull()
    ).selections(__links).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The root field takes no arguments and is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboardLinkWidget",
      type = DashboardLinkWidget.type.notNull()
    ).selections(__dashboardLinkWidget).build()
  )
}
