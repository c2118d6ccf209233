/*
 * Adapts a raw incentive record to the domain IIncentive interface by deriving domain values from
 * plain strings, string lists and the claim-frequency fragment. Constructor values stay private,
 * and most interface properties are getters that recompute on each read, while wellnessGoal,
 * defaultPrivacy and documentationRequired are fixed once at construction. A non-null
 * autoClaimAction marks a wellness incentive and gates both wellnessGoal and wellnessMetric.
 */
package com.ixtadex.mobile.network.model.incentives

import com.ixtadex.mobile.domain.model.bonus.FrequencyType
import com.ixtadex.mobile.domain.model.bonus.IIncentive
import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import com.ixtadex.mobile.domain.model.bonus.ProofType
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.networkapi.fragment.IncentivesComponentFragment
import com.ixtadex.networkapi.type.IncentiveFrequencyTimePeriod
import java.util.Date

data class Incentive(
    override val id: String,
    override val name: String,
    override val description: String,
    private val pointValue: Int,
    private val image: String?,
    private val startsAt: Date,
    private val endsAt: Date?,
    private val status: String,
    private val promotion: String,
    private val isBookmarked: Boolean,
    private val proofTypes: List<String>,
    private val claimType: List<String>,
    private val autoClaimAction: String?,
    private val autoClaimCriteriaType: String?,
    private val autoClaimCriteriaNumericThreshold: Int?,
    private val claimRestrictions: List<String>,
    private val maxClaimFrequency: IncentivesComponentFragment.MaxClaimFrequency,
    override val isProofRequired: Boolean,
    override val proofTypesRequires: Set<ProofType>
) : IIncentive {
    override var requiredProof: String? = null
        private set

    /**
     * Reads isWellnessIncentive during initialization, which works because that getter depends
     * only on the constructor parameter autoClaimAction.
     */
    override val wellnessGoal: Int? = if (isWellnessIncentive) autoClaimCriteriaNumericThreshold else null
    /**
     * Matches whole list entries exactly, so any other restriction string leaves the privacy
     * PUBLIC.
     */
    override val defaultPrivacy: IPrivacy = if (claimRestrictions.contains("CLAIM_VISIBILITY_HIDDEN"))  IPrivacy.PRIVATE else IPrivacy.PUBLIC
    /**
     * Any restriction at all counts, including the visibility flag above, so
     * ["CLAIM_VISIBILITY_HIDDEN"] yields both PRIVATE and true.
     */
    override val documentationRequired: Boolean = claimRestrictions.isNotEmpty()
    override val points: Long
        get() = pointValue.toLong()
    /**
     * The four image sizes all return the same single image value.
     */
    override val imageTinyUrl: String?
        get() = image

    override val imageSmallUrl: String?
        get() = image

    override val imageMediumUrl: String?
        get() = image

    override val imageLargeUrl: String?
        get() = image

    /**
     * createdAt and imageUpdatedAt both report the incentive's start date.
     */
    override val createdAt: Date
        get() = startsAt

    override val imageUpdatedAt: Date
        get() = startsAt

    /**
     * Requires AUTOMATIC without MANUAL, so ["AUTOMATIC","MANUAL"] gives false and ["AUTOMATIC"]
     * gives true.
     */
    override val autoApprove: Boolean?
        get() = claimType.contains("AUTOMATIC") && !claimType.contains("MANUAL")

    override val isWellnessIncentive: Boolean
        get() = autoClaimAction != null

    override val hasFrequencyClaimLimit: Boolean
        get() =  !maxClaimFrequency.isUnlimited

    override val frequencyType: FrequencyType?
        get() =  when (maxClaimFrequency.timePeriod) {
            IncentiveFrequencyTimePeriod.DAY -> FrequencyType.DAILY
            IncentiveFrequencyTimePeriod.WEEK -> FrequencyType.WEEKLY
            IncentiveFrequencyTimePeriod.QUARTER -> FrequencyType.QUARTER
            IncentiveFrequencyTimePeriod.MONTH -> FrequencyType.MONTHLY
            IncentiveFrequencyTimePeriod.YEAR -> FrequencyType.YEARLY
            else -> null
        }

    override val wellnessMetric: IWellnessMetric?
        get() = if (!isWellnessIncentive) null else
            when {
                autoClaimCriteriaType?.contains("STEPS") == true -> IWellnessMetric.STEPS
                autoClaimCriteriaType?.contains("MINDFULNESS_MINUTES") == true -> IWellnessMetric.MINUTES_OF_MINDFULNESS
                autoClaimCriteriaType?.contains("EXERCISE_MINUTES") == true -> IWellnessMetric.MINUTES_OF_EXERCISE
                else -> IWellnessMetric.NONE
            }

    override val canBeRedeemed: Boolean
        get() = status.contains("ACTIVE",true)

}
