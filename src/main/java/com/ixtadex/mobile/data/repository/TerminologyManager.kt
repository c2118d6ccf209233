/*
 * Caches server-supplied terminology strings and exposes them as nullable properties of
 * ITerminologyManager. fetchTerminologies merges the api response into termsMap. Each map-backed
 * getter then reads its customTerminology key at access time, so it returns null until a fetch has
 * succeeded, when the key is absent, or when the stored value is null. Several properties return
 * null without consulting the map.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.network.Api

import io.reactivex.rxjava3.core.Completable

class TerminologyManager(
    private val api: Api
) : ITerminologyManager {

    /**
     * Keyed by the full dotted key, e.g. customTerminology.goal; values may themselves be null.
     */
    private val termsMap: MutableMap<String, String?> = mutableMapOf()

    override fun fetchTerminologies(): Completable {
        // putAll overwrites keys present in the new response and keeps older keys it omits, so
        // repeated fetches accumulate entries.
        return api.fetchTerminology().doOnSuccess {
            termsMap.putAll(it)
        }.ignoreElement()
    }

    /**
     * Read on every access rather than cached, so a later fetch changes what this returns.
     */
    override val category: String?
        get() = termsMap["customTerminology.category"]

    override val categoryPlural: String?
        get() = termsMap["customTerminology.category_plural"]

    /**
     * Always null regardless of fetched data.
     */
    override val learnHowYouCanGrow: String?
        get() = null

    override val behind: String?
        get() = termsMap["customTerminology.behind"]

    override val atRisk: String?
        get() = termsMap["customTerminology.at_risk"]

    override val onTrack: String?
        get() = termsMap["customTerminology.on_track"]

    override val goal: String?
        get() = termsMap["customTerminology.goal"]

    override val goalPlural: String?
        get() = termsMap["customTerminology.goal_plural"]

    override val feedback: String?
        get() = termsMap["customTerminology.feedback"]

    override val feedbackPlural: String?
        get() = termsMap["customTerminology.feedback_plural"]

    override val incentive: String?
        get() = termsMap["customTerminology.incentive"]

    override val incentivePlural: String?
        get() = termsMap["customTerminology.incentive_plural"]

    /**
     * This and the following properties up to measurableResultPlural return null whatever the map
     * holds.
     */
    override val company: String?
        get() = null

    override val managerPlural: String?
        get() = null

    override val manager: String?
        get() = null

    override val departmentPlural: String?
        get() = null
    override val individual: String?
        get() = null
    override val employeePlural: String?
        get() = null
    override val employee: String?
        get() = null
    override val location: String?
        get() = null
    override val locationPlural: String?
        get() = null
    override val department: String?
        get() = null
    override val departmentCap: String?
        get() = null
    override val talentReviewPlural: String?
        get() = null
    override val talentReview: String?
        get() = null
    override val coreValuePlural: String?
        get() = null
    override val coreValue: String?
        get() = null
    override val talentAssessmentPlural: String?
        get() = null
    override val talentAssessment: String?
        get() = null
    override val checkInPlural: String?
        get() = null
    override val checkIn: String?
        get() = null
    override val syncUpPlural: String?
        get() = null
    override val syncUp: String?
        get() = null
    /**
     * Like the earlier map-backed getters, null if no fetch has filled this key.
     */
    override val measurableResultPlural: String?
        get() = termsMap["customTerminology.measurable_result_plural"]
    override val measurableResult: String?
        get() = termsMap["customTerminology.measurable_result"]
    override val companyLinks: String?
        get() = null
    override val organizationTerms: String?
        get() = null
    override val performanceManagementTerms: String?
        get() = null
    /**
     * Constant null, as with the other properties that skip the map.
     */
    override val draft: String?
        get() = null
}
