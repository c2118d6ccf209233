/*
 * Carries a goal progress update where id and risk status are required, while completed and
 * measurableResults default to Absent.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class UpdateGoalProgressInput(
  val id: String,
  val riskStatus: GoalRiskStatus,
  val completed: Optional<Boolean> = Optional.Absent,
  val measurableResults: Optional<List<UpdateGoalProgressMeasurableResultsInput>> = Optional.Absent,
)
