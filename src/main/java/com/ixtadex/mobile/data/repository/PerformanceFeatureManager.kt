/*
 * Keeps the latest performance feature set fetched from the API and exposes each feature as a
 * Boolean flag. fetchFeatures stores the response, and every getter reads that stored snapshot, so
 * all flags read false until a fetch has succeeded. A failed fetch leaves the previous snapshot in
 * place.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.domain.AppBuildConfig
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.company.PerformanceFeatures
import io.reactivex.rxjava3.core.Completable

class PerformanceFeatureManager(
    private val api: Api,
    private val appBuildConfig: AppBuildConfig
) : IPerformanceFeatureManager {

    /**
     * Null until the first successful fetch, and replaced whole by each later one.
     */
    private var mFeatures: PerformanceFeatures? = null

    /**
     * Comparing with true makes a missing snapshot read as false; the other flags below use the
     * same pattern.
     */
    override val hasModuleGoals: Boolean
        get() = mFeatures?.hasGoalsModule == true

    override val hasModuleSyncUps: Boolean
        get() = mFeatures?.hasSyncUpModule == true


    override val hasModuleFeedback: Boolean
        get() = mFeatures?.hasFeedbackModule == true

    override val hasRequestFeedback: Boolean
        get() = mFeatures?.hasRequestFeedback == true

    override val hasRequestAboutOthersFeedback: Boolean
        get() = mFeatures?.hasRequestAboutOthersFeedback == true

    override val hasGiveFeedback: Boolean
        get() = mFeatures?.hasGiveFeedback == true

    /**
     * The legacy flags read the hasSupported* fields of the response, not fields named legacy.
     */
    override val hasLegacyGoals: Boolean
        get() = mFeatures?.hasSupportedGoals == true

    override val hasLegacyFeedback: Boolean
        get() = mFeatures?.hasSupportedFeedback == true

    override val hasNewGoals: Boolean
        get() = mFeatures?.hasNewGoals == true

    override val hasNewFeedback: Boolean
        get() = mFeatures?.hasNewFeedback == true

    override val hasNewSurveys: Boolean
        get() = mFeatures?.hasNewSurveysEnabled == true

    override val hasNewCheckIns: Boolean
        get() = mFeatures?.hasNewCheckInsEnabled == true

    override val hasIncentives: Boolean
        get() = mFeatures?.hasIncentives == true

    // Web redirect capabilities
    override val hasCheckInsWebRedirect: Boolean
        get() = mFeatures?.hasCheckInsWebRedirect == true

    override val hasFeedbackWebRedirect: Boolean
        get() = mFeatures?.hasFeedbackWebRedirect == true

    override val hasSyncUpWebRedirect: Boolean
        get() = mFeatures?.hasSyncUpWebRedirect == true

    override fun fetchFeatures(): Completable {
        // doOnSuccess stores the snapshot before completion reaches the subscriber, so callers see
        // the new flags once it completes; nothing is fetched until the Completable is subscribed.
        return api.fetchPerformanceFeatures().doOnSuccess {
            mFeatures = it
        }.ignoreElement()
    }

}
