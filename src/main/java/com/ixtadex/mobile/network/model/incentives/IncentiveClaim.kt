/*
 * Wraps a network incentive claim as a domain IIncentiveClaim, keeping the raw network status and
 * deriving the domain status from it on each read.
 */
package com.ixtadex.mobile.network.model.incentives

import com.ixtadex.mobile.domain.model.bonus.ClaimStatus
import com.ixtadex.mobile.domain.model.bonus.IIncentive
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.model.bonus.ProofType
import com.ixtadex.networkapi.type.IncentiveClaimStatus
import java.util.Date
import java.util.UUID

/**
 * A claim built without an id gets a fresh random UUID string, so two such claims with otherwise
 * equal fields are not equal as data class instances.
 */
data class IncentiveClaim(
        override val id: String = UUID.randomUUID().toString(),
        val claimStatus: IncentiveClaimStatus,
        override val createdDate: Date,
        override val item: IIncentive,
        override val claimantId: String?,
        override val proofAttached: List<Pair<ProofType, String>>
) : IIncentiveClaim {
    /**
     * Any network status other than APPROVED or DENIED reads as PENDING_APPROVAL.
     */
    override val status: ClaimStatus
        get() = when(claimStatus) {
            IncentiveClaimStatus.APPROVED -> ClaimStatus.APPROVED
            IncentiveClaimStatus.DENIED -> ClaimStatus.DENIED
            else -> ClaimStatus.PENDING_APPROVAL
        }
}
