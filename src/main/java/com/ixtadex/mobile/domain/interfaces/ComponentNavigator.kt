/*
 * Declares one factory method per destination, each returning an Intent instead of navigating, so
 * the caller decides how and when to launch it. Every method except getIntentForRout takes a
 * Context to build its Intent, plus the identifiers that destination needs. Optional arguments
 * default to null or false, so callers can leave them out.
 */
package com.ixtadex.mobile.domain.interfaces

import android.content.Context
import android.content.Intent
import com.ixtadex.mobile.domain.model.celebration.CelebrationType
import com.ixtadex.mobile.domain.model.common.FilterTargetType
import com.ixtadex.mobile.domain.model.navigation.DeepLinkRout

interface ComponentNavigator {

    fun toUserProfile(context: Context, userId: String): Intent

    fun toAnnouncements(context: Context, announcementId: String? = null): Intent

    fun toNotifications(context: Context): Intent

    /**
     * Both selections default to null, so callers can ask for this destination with no preset
     * recipients and no celebration type.
     */
    fun toSendRecognition(
        context: Context,
        userIds: Collection<String>? = null,
        celebrationType: CelebrationType? = null,
    ): Intent

    /**
     * The three flags default to false, so a plain call needs only a post id.
     */
    fun toPostDetail(
        context: Context,
        postId: String,
        jumpToComments: Boolean = false,
        openKeyboard: Boolean = false,
        adminMode: Boolean = false
    ): Intent

    fun toFilters(context: Context, filterTargetType: FilterTargetType): Intent

    fun toViewerMenu(context: Context): Intent

    fun toPostModeration(context: Context): Intent

    fun toBonusModeration(context: Context): Intent

    fun toIncentiveModeration(context: Context): Intent

    fun toNominate(context: Context): Intent

    fun toRewardCompletion(context: Context): Intent

    fun toAwards(context: Context): Intent

    fun toSyncUpDetail(context: Context, syncUpId: String): Intent

    /**
     * The route is optional, and passing null asks for the home destination without a deep link.
     */
    fun toHome(context: Context, rout: DeepLinkRout? = null): Intent

    fun toHomeRewards(context: Context): Intent

    /**
     * This is the only method with no Context, so its Intent is built from the route alone.
     */
    fun getIntentForRout(rout: DeepLinkRout): Intent

    fun toMyRewardRedemptions(context: Context): Intent

    fun toBonusSearch(context: Context): Intent

    fun toBonusDetail(context: Context, bonusId : String): Intent

    fun toMyBonusRedemptions(context: Context): Intent

    fun toMyIncentives(context: Context): Intent

    fun toRewardDetail(context: Context, rewardId: String): Intent

    fun toRewardModeration(context: Context): Intent

    fun toLoginActivity(context: Context, rout: DeepLinkRout? = null): Intent

    fun toOverFlowActivity(context: Context, tag: IHomeFragmentProvider.HomePageTag): Intent

    fun toSurveys(context: Context): Intent

    fun toSettings(context: Context): Intent

    fun toActions(context: Context): Intent
}
