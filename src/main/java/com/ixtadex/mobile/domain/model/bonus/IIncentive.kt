/*
 * Extends a behavior bonus with a wellness flag, an optional frequency, a claim-limit flag and the
 * set of required proof types.
 */
package com.ixtadex.mobile.domain.model.bonus

interface IIncentive : IBehaviorBonus {
    val isWellnessIncentive: Boolean

    val frequencyType: FrequencyType?

    val hasFrequencyClaimLimit: Boolean

    val proofTypesRequires: Set<ProofType>

    val isProofRequired: Boolean

    /**
     * Overridden only to mark it deprecated; proofTypesRequires lists the needed proof kinds.
     */
    @Deprecated(message = "not used in new incentives, look at proofTypesRequired field")
    override val requiredProof: String?
}
