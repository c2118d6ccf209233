/*
 * Bundles an operator, a relationship kind and an entity identifier into one value.
 */
package com.ixtadex.networkapi.type

data class HierarchicalEntityFilter(
  val operator: HierarchicalEntityOperator,
  val relationship: HierarchicalEntityFilterRelationshipType,
  val identifier: EntityIdentifierInput,
)
