/*
 * Declares the union IncentiveClaimDisposition, whose value is either an IncentiveClaimApproval or
 * an IncentiveClaimDenial.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.UnionType

class IncentiveClaimDisposition {
  companion object {
    val type: UnionType = UnionType(
      name = "IncentiveClaimDisposition",
      IncentiveClaimApproval.type,
      IncentiveClaimDenial.type
    )
  }
}
