/*
 * Turns navigation requests into Intents for the app's screens by implementing ComponentNavigator.
 * Deep-link routes are resolved by getIntentForRout, which delegates to the same builders that
 * callers use directly. Most builders call an activity's newIntent factory. The menu, bonus,
 * incentive, reward-redemption, survey, notification, action, announcement, award and settings
 * pages all go through toOverFlowActivity with a HomePageTag, so one host activity shows the
 * chosen page. The admin moderation screens share AdminActivity and differ only by ModerationType.
 * Only getIntentForRout uses the stored appContext; every other builder uses the Context passed
 * in.
 */
package com.ixtadex.mobile

import android.content.Context
import android.content.Intent
import com.ixtadex.admin.AdminActivity
import com.ixtadex.awards.NominateActivity
import com.ixtadex.bonus.BonusDetailActivity
import com.ixtadex.bonus.BonusSearchActivity
import com.ixtadex.common_ui.common.FeatureOverflowActivity
import com.ixtadex.feed.details.DetailsActivity
import com.ixtadex.filter.FilterActivity
import com.ixtadex.home.HomeActivity
import com.ixtadex.login.main.MainLoginActivity
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.model.celebration.CelebrationType
import com.ixtadex.mobile.domain.model.common.FilterTargetType
import com.ixtadex.mobile.domain.model.navigation.DeepLinkRout
import com.ixtadex.profile.ProfileActivity
import com.ixtadex.recognition.SendRecognitionActivity
import com.ixtadex.reward.RewardDetailActivity
import com.ixtadex.syncup.SyncUpDetailActivity

class ActivityNavigator(private val appContext: Context) : ComponentNavigator {

    /**
     * This when is an expression with no else branch, so the compiler requires every DeepLinkRout
     * subtype to be handled here. Adding a new route forces a matching branch before the code
     * builds.
     */
    override fun getIntentForRout(rout: DeepLinkRout): Intent {
        return when (rout) {
            is DeepLinkRout.Posts -> toPostDetail(appContext, rout.postId)
            is DeepLinkRout.Announcements -> toAnnouncements(appContext, rout.announcementId)
        }
    }

    override fun toUserProfile(context: Context, userId: String): Intent {
        return ProfileActivity.newIntent(context, userId)
    }

    override fun toLoginActivity(context: Context, rout: DeepLinkRout?): Intent {
        return MainLoginActivity.newIntent(context)
    }

    override fun toPostDetail(
        context: Context,
        postId: String,
        jumpToComments: Boolean,
        openKeyboard: Boolean,
        adminMode: Boolean
    ): Intent {
        return DetailsActivity.newIntent(context, postId)
    }

    override fun toBonusDetail(context: Context, bonusId: String): Intent {
        return BonusDetailActivity.newIntent(context)
    }

    override fun toBonusSearch(context: Context): Intent {
        return Intent(context, BonusSearchActivity::class.java)
    }

    override fun toRewardDetail(context: Context, rewardId: String): Intent {
        return RewardDetailActivity.newIntent(context)
    }

    override fun toViewerMenu(context: Context): Intent {
        // The viewer menu has no activity of its own; it opens the overflow host on its TAG_MENU
        // page.
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_MENU)
    }

    override fun toSendRecognition(context: Context,
        userIds: Collection<String>?,
        celebrationType: CelebrationType?
    ): Intent {
        // The factory takes an array, so the collection is converted here. The safe call keeps a
        // null collection as null rather than turning it into an empty array.
        return SendRecognitionActivity.newIntent(context,
            userIds?.toTypedArray(),
            celebrationType)
    }

    override fun toFilters(context: Context, filterTargetType: FilterTargetType): Intent {
        return FilterActivity.newIntent(context, filterTargetType)
    }

    override fun toHome(context: Context, rout: DeepLinkRout?): Intent {
        // The named argument leaves any earlier newIntent parameters at their defaults while
        // handing Home the pending deep link, which may be null.
        return HomeActivity.newIntent(context, rout = rout)
    }

    override fun toHomeRewards(context: Context): Intent {
        // Rewards open on a tab inside HomeActivity, unlike reward redemptions, which use the
        // overflow host.
        return HomeActivity.newIntent(context, IHomeFragmentProvider.HomePageTag.TAG_REWARD)
    }

    override fun toMyBonusRedemptions(context: Context): Intent {
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_MY_BONUSES)
    }

    override fun toMyIncentives(context: Context): Intent {
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_MY_INCENTIVES)
    }

    override fun toMyRewardRedemptions(context: Context): Intent {
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_MY_REWARDS)
    }

    override fun toSurveys(context: Context): Intent {
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_SURVEY)
    }

    override fun toPostModeration(context: Context): Intent {
        // All five moderation builders target AdminActivity, and the ModerationType value alone
        // selects which moderation view it shows.
        return AdminActivity.newIntent(context, AdminActivity.ModerationType.POST)
    }

    override fun toBonusModeration(context: Context): Intent {
        return AdminActivity.newIntent(context, AdminActivity.ModerationType.BONUS)
    }

    override fun toIncentiveModeration(context: Context): Intent {
        return AdminActivity.newIntent(context, AdminActivity.ModerationType.INCENTIVE)
    }

    override fun toRewardModeration(context: Context): Intent {
        return AdminActivity.newIntent(context, AdminActivity.ModerationType.REWARD)
    }

    override fun toRewardCompletion(context: Context): Intent {
        return AdminActivity.newIntent(context, AdminActivity.ModerationType.REWARD_COMPLETION)
    }

    override fun toNotifications(context: Context): Intent {
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_NOTIFICATIONS)
    }

    override fun toActions(context: Context): Intent {
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_ACTION_ITEMS)
    }

    override fun toAnnouncements(context: Context, announcementId: String?): Intent {
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_ANNOUNCEMENTS)
    }

    override fun toAwards(context: Context): Intent {
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_AWARDS)
    }

    override fun toNominate(context: Context): Intent {
        return NominateActivity.newIntent(context)
    }

    override fun toSettings(context: Context): Intent {
        return toOverFlowActivity(context, IHomeFragmentProvider.HomePageTag.TAG_SETTINGS)
    }

    override fun toSyncUpDetail(context: Context, syncUpId: String): Intent {
        return SyncUpDetailActivity.newIntent(context, syncUpId)
    }

    /**
     * This is the single place where every overflow destination is built. Changing the host
     * activity here moves the menu, settings, notifications, announcements and the other tagged
     * pages together.
     */
    override fun toOverFlowActivity(context: Context, tag: IHomeFragmentProvider.HomePageTag): Intent {
        return FeatureOverflowActivity.newIntent(context, tag)
    }
}
