/*
 * Sort input: a required order field plus a direction left absent unless set.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class FeedbackSort(
  val field: FeedbackOrderField,
  val direction: Optional<SortDirection?> = Optional.Absent
)
