package com.ixtadex.mobile.domain.model.bonus

import com.ixtadex.mobile.domain.interfaces.Identifiable
import java.util.Date

interface IIncentiveClaim : Identifiable {
    fun getClaimantId(): String?

    val status: ClaimStatus

    fun getItem(): IIncentive

    fun getCreatedDate(): Date

    /**
     * Each entry pairs a proof type with its value, and either side may be null.
     */
    val proofAttached: List<Pair<ProofType?, String?>>
}
