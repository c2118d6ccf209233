/*
 * Input that moves the claims with the given ids to one status; Optional.Absent fields are omitted
 * rather than sent as null.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

data class ModerateClaimsInput(
    val ids: List<String>,
    val overrideCaps: Optional<Boolean?> = Optional.Absent,
    val status: IncentiveClaimStatus,
    val denyReason: Optional<String?> = Optional.Absent
)
