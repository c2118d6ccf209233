/*
 * Selects every entry of dashboard_announcements with its id, message and publishDate, all
 * declared non-null, through a field that takes no arguments.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixtadex.network.type.Dashboard_Announcement
import com.ixtadex.network.type.GraphQLID
import com.ixtadex.network.type.GraphQLString

public object AnnouncementsQuerySelections {
  private val __dashboard_announcements: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("publishDate", GraphQLString.type.notNull()).build()
  )

  /**
   * Both the list and its entries may be null, but any entry that is present must carry all three
   * fields.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("dashboard_announcements",
        Dashboard_Announcement.type.list())
      .selections(__dashboard_announcements).build()
  )
}
