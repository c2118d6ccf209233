/*
 * Describes a partial update of a measurable result, where every field defaults to Optional.Absent
 * so only the fields a caller sets are sent.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Absent leaves a field out, while Optional.Present(null) sends an explicit null.
 */
data class UpdateMeasurableResultFromGoalInput(
  val id: Optional<String?> = Optional.Absent,
  val target: Optional<Int?> = Optional.Absent,
  val progress: Optional<Int?> = Optional.Absent,
  val type: Optional<MeasurableResultType?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val dueDate: Optional<Date?> = Optional.Absent,
)
