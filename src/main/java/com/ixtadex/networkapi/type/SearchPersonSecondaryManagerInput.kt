/*
 * Holds GraphQL input for a secondary manager search keyed by provider and key;
 * fallbackToPrimaryManager defaults to Absent.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class SearchPersonSecondaryManagerInput(
  val provider: PersonIdentityProvider,
  val key: String,
  val fallbackToPrimaryManager: Optional<Boolean> = Optional.Absent,
)
