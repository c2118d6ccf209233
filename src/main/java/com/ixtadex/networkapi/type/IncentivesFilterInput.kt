/*
 * Holds optional filter criteria for an incentives GraphQL query; every field starts as
 * Optional.Absent.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are omitted from the serialized input, while Optional.Present(null) sends an
 * explicit null, so the two mean different things.
 */
data class IncentivesFilterInput(
  val ids: Optional<List<String>?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val points: Optional<PointRangeInput?> = Optional.Absent,
  val tags: Optional<List<String>?> = Optional.Absent,
  val catalogs: Optional<List<String>?> = Optional.Absent,
  val promotionStatus: Optional<List<IncentivePromotion>?> = Optional.Absent,
  val isBookmarked: Optional<Boolean?> = Optional.Absent,
  val status: Optional<List<IncentiveStatusOutput>?> = Optional.Absent,
  val redeemableFor: Optional<String?> = Optional.Absent,
  val claimantTimezone: Optional<String?> = Optional.Absent,
  val excludeCatalogs: Optional<List<String>?> = Optional.Absent
)
