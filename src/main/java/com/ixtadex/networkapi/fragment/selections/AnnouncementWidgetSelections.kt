/*
 * Describes the fields selected for an announcement widget: id, title and __typename as strings,
 * plus a message whose nested list requests both an HTML and a JSON form. Every field selected
 * here is marked non-null.
 */
package com.ixtadex.networkapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.type.GraphQLString
import com.ixtadex.networkapi.type.JSONObject
import com.ixtadex.networkapi.type.RichTextContent
import com.ixtadex.networkapi.type.RichTextContentHtml

internal object AnnouncementWidgetSelections {
  /**
   * html and json are two required representations of the same message, and this list must precede
   * __root so it is initialized when __root captures it.
   */
  private val __message: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = RichTextContentHtml.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "json",
      type = JSONObject.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * message attaches __message through selections(); the other fields are plain scalars.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = RichTextContent.type.notNull()
    ).selections(__message)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
