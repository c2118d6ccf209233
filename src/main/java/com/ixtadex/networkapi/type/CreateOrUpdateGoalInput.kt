/*
 * Bundles the fields of a goal input object into one immutable value, each wrapped in Apollo's
 * Optional and defaulting to Optional.Absent, so a caller sets only the fields it means to send
 * and leaves the rest unspecified.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Absent and Present(null) are distinct: Apollo omits an Absent field from the serialized input,
 * while Present(null) writes an explicit null. For example, CreateOrUpdateGoalInput(name =
 * Optional.Present("Q3"), dueDate = Optional.Present(null)) sends a name and a null dueDate and
 * leaves the other 24 fields out.
 */
data class CreateOrUpdateGoalInput(
  val id: Optional<String?> = Optional.Absent,
  val externalKey: Optional<String?> = Optional.Absent,
  val batchId: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val type: Optional<GoalType?> = Optional.Absent,
  val measurableResults: Optional<List<UpdateMeasurableResultFromGoalInput>?> = Optional.Absent,
  val riskStatus: Optional<GoalRiskStatus?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val dueDate: Optional<Date?> = Optional.Absent,
  val startDate: Optional<Date?> = Optional.Absent,
  val privacy: Optional<GoalPrivacy?> = Optional.Absent,
  val parentGoalId: Optional<String?> = Optional.Absent,
  val parentGoalExternalKey: Optional<String?> = Optional.Absent,
  val archived: Optional<Boolean?> = Optional.Absent,
  val status: Optional<GoalStatus?> = Optional.Absent,
  val closeReason: Optional<String?> = Optional.Absent,
  val completed: Optional<Boolean?> = Optional.Absent,
  val departmentId: Optional<String?> = Optional.Absent,
  val departmentIdentifier: Optional<EntityIdentifierInput?> = Optional.Absent,
  val collaboratorsIds: Optional<List<String>?> = Optional.Absent,
  val collaboratorsIdentifiers: Optional<List<PersonIdentityInput>?> = Optional.Absent,
  val ownerId: Optional<String?> = Optional.Absent,
  val ownerIdentifier: Optional<PersonIdentityInput?> = Optional.Absent,
  val categoryId: Optional<String?> = Optional.Absent,
  val categoryName: Optional<String?> = Optional.Absent,
  val comment: Optional<String?> = Optional.Absent,
)
