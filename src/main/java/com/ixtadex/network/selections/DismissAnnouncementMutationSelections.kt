/*
 * Declares the selection tree for a mutation that dismisses one announcement, identified by the id
 * variable, and reads back only a status flag.
 */
package com.ixtadex.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixtadex.network.type.Dashboard_DismissAnnouncement
import com.ixtadex.network.type.GraphQLBoolean

public object DismissAnnouncementMutationSelections {
  /**
   * status is a nullable Boolean, so a null result is distinct from false.
   */
  private val __dashboard_dismissAnnouncement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The schema argument id takes the operation variable that is also named id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboard_dismissAnnouncement", type = Dashboard_DismissAnnouncement.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id", value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __dashboard_dismissAnnouncement
    ).build()
  )
}
