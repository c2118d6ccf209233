/*
 * Filter input for querying entities, where every criterion defaults to Absent and only supplied
 * criteria are serialized.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves the field out of the request, while Present(null) sends an explicit null.
 */
data class QueryEntitiesFilter(
  val name: Optional<StringSearch?> = Optional.Absent,
  val active: Optional<Boolean?> = Optional.Absent,
  val status: Optional<List<DepartmentLocationGroupStatus>?> = Optional.Absent,
  val key: Optional<StringSearch?> = Optional.Absent,
  val hierarchy: Optional<List<HierarchicalEntityFilter>?> = Optional.Absent,
  val entityIdentifier: Optional<List<EntityIdentifierInput>?> = Optional.Absent,
)
