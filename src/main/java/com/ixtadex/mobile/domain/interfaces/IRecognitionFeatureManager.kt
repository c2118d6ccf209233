/*
 * Reports recognition settings as Boolean switches for points, rewards, bonuses, celebrations,
 * media, directory and analytics features. It also carries a default point amount, the company
 * core values and custom wording, all read as properties next to a fetchFeatures Completable. The
 * companion holds the string keys of the remote feature flags.
 */
package com.ixtadex.mobile.domain.interfaces

import com.ixtadex.mobile.domain.model.company.ICoreValue
import io.reactivex.rxjava3.core.Completable

interface IRecognitionFeatureManager {

    fun fetchFeatures(): Completable

    val hasPointsEnabled: Boolean

    val hasRewardsEnabled: Boolean

    val hasFeatureBehaviorBonus: Boolean

    val hasCheckinsModule: Boolean

    val hasFeatureWellnessGoals: Boolean

    val hasFeatureMediaExpansion: Boolean

    val hasFeatureGRSRewards: Boolean

    val hasFeatureSkillTags: Boolean

    val hasFeatureCompanyFeed: Boolean

    val hasLegacySurveyEnabled: Boolean

    val hasCoreValueRequirement: Boolean

    val defaultPoints: Long

    val allowZeroPointRecognition: Boolean

    val allowProfilePictureUploads: Boolean

    val hasFeatureHighFive: Boolean

    val hasCelebrationsModule: Boolean

    /**
     * Nullable, so callers must handle a null list as well as an empty one.
     */
    val coreValues: List<ICoreValue>?

    val hasPmOnlyFlag: Boolean

    val allowUsersToShareInfo: Boolean

    val hasFeatureDirectory: Boolean

    val hasFeatureHideBirthdays: Boolean

    /**
     * The singular and plural synonyms are separate nullable strings, so callers need a fallback
     * when either one is null.
     */
    val customCoreValueSynonym: String?

    val customCoreValuesSynonym: String?

    val defaultMediaSearchQuery: String

    val allowMediaAttachment: Boolean

    val hasFeaturePendoAnalytics: Boolean

    companion object {
        /**
         * All the following strings are remote feature config flags that can be switched to turn
         * features on/off:
         */

        const val FEATURE_FLAG_BEHAVIOR_BONUS = "behavior_bonus"
        const val FEATURE_FLAG_CHECK_INS = "check_ins"
        const val FEATURE_FLAG_MEDIA_EXPANSION = "media_expansion"
        const val FEATURE_FLAG_WELLNESS_GOAL = "behavior_bonus_wellness_goal"
        /**
         * The key text differs from the constant name, so trace this flag by the constant rather
         * than by its feature wording.
         */
        const val FEATURE_FLAG_GRS_REWARDS = "grs_poc"
        const val FEATURE_FLAG_SKILL_TAGS = "skill_tags"
        const val FEATURE_FLAG_KAZOO_NAVIGATION = "kazoo_navigation"
        const val FEATURE_FLAG_SURVEY = "surveys"
        const val FEATURE_FLAG_REWARDS = "rewards"
        const val FEATURE_FLAG_HIGH_FIVES = "high_five"
        const val FEATURE_FLAG_DIRECTORY = "directory"
        const val FEATURE_FLAG_HIDE_BIRTHDAYS = "hide_birthdays"
        /**
         * Named with FEATURE_ rather than FEATURE_FLAG_, so a search for the FEATURE_FLAG_ prefix
         * will not find it.
         */
        const val FEATURE_PM_ONLY_FLAG = "pm_only_yei_auth"
        const val FEATURE_FLAG_PENDO_ANALYTICS = "pendo_analytics"
    }
}
