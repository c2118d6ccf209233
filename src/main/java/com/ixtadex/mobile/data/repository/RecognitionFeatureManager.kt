/*
 * Caches the company's recognition feature set fetched from the API and answers feature queries
 * from that cache. Until fetchFeatures succeeds, each property returns its fixed default, which is
 * permissive for some properties and restrictive for others. Flag-style properties test whether a
 * name is in the flags list, and the others read typed fields with their own fallbacks.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.company.ICoreValue
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.company.RecognitionFeatures

import io.reactivex.rxjava3.core.Completable

class RecognitionFeatureManager(val api: Api) : IRecognitionFeatureManager {

    /**
     * Null until the first successful fetch; each later successful fetch replaces it wholesale.
     */
    private var mFeatures: RecognitionFeatures? = null

    override fun fetchFeatures(): Completable = api.fetchRecognitionFeatures()
        .doOnSuccess { mFeatures = it }
        .ignoreElement()

    override val hasFeatureSkillTags: Boolean
        get() = hasFeature("skill_tags")

    override val hasFeatureMediaExpansion: Boolean
        get() = hasFeature("media_expansion")

    override val hasFeatureWellnessGoals: Boolean
        get() = hasFeature("behavior_bonus_wellness_goal")

    override val hasFeatureBehaviorBonus: Boolean
        get() = hasFeature("behavior_bonus")

    override val hasFeatureHideBirthdays: Boolean
        get() = hasFeature("hide_birthdays")

    override val hasFeatureDirectory: Boolean
        get() = hasFeature("directory")

    override val hasFeatureHighFive: Boolean
        get() = hasFeature("high_five")

    override val hasFeatureGRSRewards: Boolean
        get() = hasFeature("grs_poc")

    override val defaultPoints: Long
        get() = mFeatures?.defaultPoints ?: 100L

    override val defaultMediaSearchQuery: String
        get() = mFeatures?.defaultMediaSearchQuery.orEmpty().ifBlank { "Thank you" }

    override val allowMediaAttachment: Boolean
        get() = mFeatures?.allowMediaAttachment ?: false

    override val allowZeroPointRecognition: Boolean
        get() = mFeatures?.allowZeroPointRecognition ?: false

    override val allowProfilePictureUploads: Boolean
        get() = mFeatures?.allowProfilePictureUploads ?: true

    override val allowUsersToShareInfo: Boolean
        get() = mFeatures?.allowUsersToShareInfo ?: true

    override val coreValues: List<ICoreValue>?
        get() = mFeatures?.coreValues

    override val customCoreValueSynonym: String?
        get() = mFeatures?.customCoreValueSynonym

    override val customCoreValuesSynonym: String?
        get() = mFeatures?.customCoreValuesSynonym

    /**
     * Defaults to true, so core values count as required before features load.
     */
    override val hasCoreValueRequirement: Boolean
        get() = mFeatures?.coreValuesRequired ?: true

    override val hasFeatureCompanyFeed: Boolean
        get() = mFeatures?.hasCompanyFeed ?: false

    /**
     * Shown only when birthdays aren't hidden and users may share info; with nothing loaded this
     * is !false && true, so true.
     */
    override val hasCelebrationsModule: Boolean
        get() = !hasFeatureHideBirthdays && allowUsersToShareInfo

    override val hasFeaturePendoAnalytics: Boolean
        get() = hasFeature("pendo_analytics")

    override val hasRewardsEnabled: Boolean
        get() = hasFeature("rewards")

    override val hasLegacySurveyEnabled: Boolean
        get() = hasFeature("surveys")

    override val hasCheckinsModule: Boolean
        get() = hasFeature("check_ins")

    override val hasPmOnlyFlag: Boolean
        get() = hasFeature("pm_only_yei_auth")

    override val hasPointsEnabled: Boolean
        get() = mFeatures?.hasPointsEnabled ?: true

    /**
     * A missing cache and a missing flags list both yield false.
     */
    private fun hasFeature(name: String) = mFeatures?.flags?.contains(name) ?: false

}
