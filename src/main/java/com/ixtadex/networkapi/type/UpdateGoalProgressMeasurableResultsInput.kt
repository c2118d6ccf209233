/*
 * Carries a goal progress update: a target id and a required integer progress.
 */
package com.ixtadex.networkapi.type

data class UpdateGoalProgressMeasurableResultsInput(
  val id: String,
  val progress: Int,
)
