/*
 * Selects the branding colours, image URLs, overlay list and logo alt text for one workspace, all
 * strings except the ActivityFeedBackground value. __root holds the single branding field with its
 * workspace argument, and the private __branding list describes the fields read inside it.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.ActivityFeedBackground
import com.ixtadex.networkapi.type.CompanyBranding
import com.ixtadex.networkapi.type.GraphQLString

object GetBrandingQuerySelections {
  /**
   * All fields here are declared non-null, and overlays is typed [String!]!, so neither the list
   * nor any of its items may be null. overlayBackgroundImage is selected twice, the second time
   * under the alias backgroundOverlayUrl, so the same server value appears under both response
   * keys.
   */
  private val __branding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "webLogoAltText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "siteBackgroundColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "siteBackgroundUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "webLogoUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "overlays",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "loginLogoUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconLogoUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "secondaryColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "headerTextAndIconColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "activityFeedBackground",
      type = ActivityFeedBackground.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "overlayBackgroundImage",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "overlayBackgroundImage",
      type = GraphQLString.type.notNull()
    ).alias("backgroundOverlayUrl").build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The workspace argument takes the operation variable named company rather than a fixed value,
   * so that variable must be supplied with each execution.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "branding",
      type = CompanyBranding.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "workspace",
          value = CompiledVariable("company")
        ).build()
    )).selections(__branding).build()
  )
}
