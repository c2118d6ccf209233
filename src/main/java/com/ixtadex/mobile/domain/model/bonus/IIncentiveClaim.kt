/*
 * Records one claim on an incentive: the claimant, its approval status, its creation date and the
 * attached proof pairs.
 */
package com.ixtadex.mobile.domain.model.bonus

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

interface IIncentiveClaim : Identifiable {
    val claimantId: String?

    val status: ClaimStatus

    val item: IIncentive

    val createdDate: Date

    val proofAttached: List<Pair<ProofType?, String?>>
}
