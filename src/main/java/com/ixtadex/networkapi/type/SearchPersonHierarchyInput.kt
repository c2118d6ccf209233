/*
 * Holds GraphQL input for a person hierarchy search; skipInactive stays Optional.Absent unless a
 * value is given.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class SearchPersonHierarchyInput(
  val hierarchyType: HierarchyType,
  val identifier: PersonIdentityInput,
  val skipInactive: Optional<Boolean> = Optional.Absent,
)
