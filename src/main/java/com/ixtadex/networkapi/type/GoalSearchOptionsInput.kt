/*
 * Carries optional filter criteria for a goal search: lists of the goal enums, owner, creator,
 * department and category IDs, date ranges and a name. Each field defaults to Optional.Absent, so
 * callers set only the filters they need.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the request, while Optional.Present(null) sends an explicit null,
 * so the two are not interchangeable when building a filter.
 */
data class GoalSearchOptionsInput(
    val type: Optional<List<GoalType>?> = Optional.Absent,
    val riskStatus: Optional<List<GoalRiskStatus>?> = Optional.Absent,
    val archived: Optional<Boolean?> = Optional.Absent,
    val goalStatus: Optional<List<GoalStatus>?> = Optional.Absent,
    val goalPrivacy: Optional<List<GoalPrivacy>?> = Optional.Absent,
    val ownership: Optional<List<GoalOwnershipRelation>?> = Optional.Absent,
    val hierarchy: Optional<List<GoalOwnerHierarchy>?> = Optional.Absent,
    val ownerIds: Optional<List<String>?> = Optional.Absent,
    val creatorIds: Optional<List<String>?> = Optional.Absent,
    val departmentIds: Optional<List<String>?> = Optional.Absent,
    val ownerStatus: Optional<List<GoalOwnerStatus>?> = Optional.Absent,
    val dateRange: Optional<GoalFilterDateRangeOptions?> = Optional.Absent,
    val dueDateRange: Optional<GoalFilterStrictDateRange?> = Optional.Absent,
    val createdAtRange: Optional<GoalFilterStrictDateRange?> = Optional.Absent,
    val name: Optional<String?> = Optional.Absent,
    val categoryIds: Optional<List<String>?> = Optional.Absent
)
