/*
 * Lists the fields read for the dashboard announcement widget: its __typename plus every field of
 * AnnouncementWidgetSelections, applied through a fragment on DashboardAnnouncementWidget. __root
 * is the entry point, and the private list is declared first so it already exists when __root is
 * built.
 */
package com.ixtadex.networkapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ixtadex.networkapi.fragment.selections.AnnouncementWidgetSelections
import com.ixtadex.networkapi.type.DashboardAnnouncementWidget
import com.ixtadex.networkapi.type.GraphQLString

object GetAnnouncementQuerySelections {
  /**
   * __typename is selected beside the fragment because the fragment's fields apply only when the
   * object's type matches typeCondition.
   */
  private val __dashboardAnnouncementWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DashboardAnnouncementWidget",
      possibleTypes = listOf("DashboardAnnouncementWidget")
    ).selections(AnnouncementWidgetSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboardAnnouncementWidget",
      type = DashboardAnnouncementWidget.type
    ).selections(__dashboardAnnouncementWidget).build()
  )
}
