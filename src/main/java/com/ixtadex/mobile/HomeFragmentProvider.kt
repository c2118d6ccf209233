/*
 * Decides which top-level screens are offered in three lists (home tabs, overflow entries and
 * account entries) and builds a Config for each one. The user's cell is worked out from
 * AuthManager's ids and tokens plus a pm-only flag, through isPmOnly, isRrOnly and isCrossCell.
 * That result and the feature flags from the recognition and performance managers combine into the
 * public has* properties. Each list method filters an ordered set of tags by those properties and
 * passes the remaining tags to getConfigForTag. Every flag is a getter, so each call reads the
 * current state rather than a cached value.
 */
package com.ixtadex.mobile

import com.ixtadex.common_ui.common.ComingSoonFragment
import com.ixtadex.common_ui.util.isDebug
import com.ixtadex.common_ui.util.isRelease
import com.ixtadex.feed.FeedDisabledFragment
import com.ixtadex.feed.main.MainFeedFragment
import com.ixtadex.feedback.FeedbackFragment
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.Company
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider.Config
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider.HomePageTag
import com.ixtadex.mobile.domain.interfaces.IHomeFragmentProvider.HomePageTag.*
import com.ixtadex.mobile.domain.interfaces.IMenuBadgeChecker
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.syncup.SyncUpFragment
import com.ixtadex.menu.MenuFragment
import com.ixtadex.awards.AwardListFragment
import com.example.ui_celebrations.CelebrationsFragment
import com.ixtadex.pmhome.PmHomeFragment
import com.ixtadex.goals.main.GoalsMainFragment
import com.ixtadex.bonus.BonusHistoryFragment
import com.ixtadex.notifications.NotificationsFragment
import com.ixtadex.reward.RewardHistoryFragment
import com.ixtadex.menu.settings.SettingsFragment
import com.ixtadex.bonus.history.IncentiveHistoryFragment
import com.ixtadex.actions.ActionItemsFragment
import com.ixtadex.ui_announcements.AnnouncementsFragment
import com.ixtadex.directory.DirectoryFragment
import com.ixtadex.bonus.legacy.BonusesFragment
import com.ixtadex.reward.RewardsFragment
import com.ixtadex.survey.SurveyListFragment

/**
 * Holds no mutable state of its own; every answer is derived on demand from the injected
 * collaborators, and company supplies only the subdomain used in web links.
 */
class HomeFragmentProvider(
    private val authManager: AuthManager,
    private val recognitionFeatureManager: IRecognitionFeatureManager,
    private val performanceFeatureManager: IPerformanceFeatureManager,
    private val menuBadgeChecker: IMenuBadgeChecker,
    private val terminologyManager: ITerminologyManager,
    private val company: Company
) : IHomeFragmentProvider {

    /**
     * Each "only" check pairs one id or token with the absence of its partner, so at most one of
     * hasOnlyPmId and hasOnlyRrId can be true, and at most one of isHgOnly and isYeiOnly.
     */
    private val hasOnlyPmId: Boolean
        get() = authManager.hasPmId && !authManager.hasRrId
    private val hasOnlyRrId: Boolean
        get() = !authManager.hasPmId && authManager.hasRrId
    private val isHgOnly: Boolean
        get() = authManager.hasHgToken && !authManager.hasYeiToken
    private val isYeiOnly: Boolean
        get() = !authManager.hasHgToken && authManager.hasYeiToken
    /**
     * Needs both ids here, or both tokens in hasCrossCellTokens; these two feed isCrossCell.
     */
    private val hasCrossCellIds: Boolean
        get() = authManager.hasPmId && authManager.hasRrId
    private val hasCrossCellTokens: Boolean
        get() = authManager.hasHgToken && authManager.hasYeiToken

    private val hasSyncUpFeature: Boolean
        get() = false
    private val hasBonusFeature: Boolean
        get() = recognitionFeatureManager.hasFeatureBehaviorBonus
    /**
     * Either rewards flag is enough here, but hasReward below also requires points.
     */
    private val hasRewardsFeature: Boolean
        get() =
            recognitionFeatureManager.hasFeatureGRSRewards || recognitionFeatureManager.hasRewardsEnabled
    private val hasDirectoryFeature: Boolean
        get() = recognitionFeatureManager.hasFeatureDirectory
    private val hasGoalsFeature: Boolean
        get() = performanceFeatureManager.hasModuleGoals
    private val hasSurveyFeature: Boolean
        get() =
            performanceFeatureManager.hasNewSurveys || recognitionFeatureManager.hasLegacySurveyEnabled
    private val allowedToShareInfo: Boolean
        get() = recognitionFeatureManager.allowUsersToShareInfo
    private val hasHideBirthdayFeature: Boolean
        get() = recognitionFeatureManager.hasFeatureHideBirthdays
    private val hasLegacyCheckInsFlag: Boolean
        get() = recognitionFeatureManager.hasCheckinsModule
    private val hasNewCheckInsFlag: Boolean
        get() = performanceFeatureManager.hasNewCheckIns
    private val hasFeedbackFeature: Boolean
        get() = performanceFeatureManager.hasModuleFeedback
    private val hasCelebrationsFeature: Boolean
        get() = recognitionFeatureManager.hasCelebrationsModule
    private val hasPointsFeature: Boolean
        get() = recognitionFeatureManager.hasPointsEnabled
    private val hasNewIncentives: Boolean
        get() = performanceFeatureManager.hasIncentives
    private val hasCheckInWebRedirect: Boolean
        get() = performanceFeatureManager.hasCheckInsWebRedirect
    private val hasFeedbackWebRedirect: Boolean
        get() = performanceFeatureManager.hasFeedbackWebRedirect
    private val hasSyncUpWebRedirect: Boolean
        get() = performanceFeatureManager.hasSyncUpWebRedirect
    /**
     * This flag overrides ids and tokens: when set, isPmOnly is true and isRrOnly and isCrossCell
     * are both false.
     */
    private val isFlaggedAsPmOnly: Boolean
        get() = recognitionFeatureManager.hasPmOnlyFlag

    /**
     * Several of the properties below require the user to be cross-cell or rr-only, so a user
     * flagged pm-only gets no feed, reward, bonus, awards or personal history entries.
     */
    val hasPmHome: Boolean
        get() = isPmOnly() && authManager.isAuthenticated
    val hasFeed: Boolean
        get() = (isCrossCell() || isRrOnly()) && authManager.isAuthenticated
    /**
     * Example: if GRS rewards is on but points is off, the result is false even for a cross-cell
     * user.
     */
    val hasReward: Boolean
        get() = (isCrossCell() || isRrOnly()) && hasRewardsFeature && hasPointsFeature
    val hasIncentives: Boolean
        get() = (isCrossCell() || isRrOnly()) && hasBonusFeature
    val hasGoals: Boolean
        get() = hasGoalsFeature
    val hasPeople: Boolean
        get() = hasDirectoryFeature
    val hasSyncUp: Boolean
        get() = false
    val hasFeedback: Boolean
        get() = hasFeedbackFeature || hasFeedbackWebRedirect
    /**
     * Example: with celebrations on and sharing allowed, turning on hide-birthdays still gives
     * false.
     */
    val hasCelebrations: Boolean
        get() = hasCelebrationsFeature && allowedToShareInfo && !hasHideBirthdayFeature
    val hasSurvey: Boolean
        get() = hasSurveyFeature
    val hasAwards: Boolean
        get() = isCrossCell() || isRrOnly()
    /**
     * This and hasKwCheckIns exclude each other, because one needs the check-in web redirect off
     * and the other needs it on. With the redirect on and new check-ins off, neither entry shows.
     */
    val hasLegacyCheckIns: Boolean
        get() = !hasCheckInWebRedirect && hasLegacyCheckInsFlag
    val hasKwCheckIns: Boolean
        get() = hasCheckInWebRedirect && hasNewCheckInsFlag
    val hasTalent: Boolean
        get() = false
    val hasMyBonuses: Boolean
        get() = (isCrossCell() || isRrOnly()) && hasBonusFeature
    val hasMyRewards: Boolean
        get() = (isCrossCell() || isRrOnly()) && hasPointsFeature

    override fun isRrOnly(): Boolean {
        // Example: a Yei token alone, with no pm-only flag, gives true; adding an Hg token makes
        // isYeiOnly false, and the user counts as cross-cell instead.
        return !isFlaggedAsPmOnly && (isYeiOnly || hasOnlyRrId)
    }

    override fun isPmOnly(): Boolean {
        // Unlike the other two checks, this one is not blocked by the flag, and the checks do not
        // exclude each other. With only an Hg token and only an rr id, both this method and
        // isRrOnly return true.
        return isHgOnly || isFlaggedAsPmOnly || hasOnlyPmId
    }

    override fun isCrossCell(): Boolean {
        // Example: with both a pm id and an rr id, and no flag, this gives true, while hasOnlyPmId
        // and hasOnlyRrId are both false.
        return !isFlaggedAsPmOnly && (hasCrossCellIds || hasCrossCellTokens)
    }

    override fun getConfigsForHome(): List<Config> {
        // These tabs in this order, each while its has* property is true; the menu is always last.
        return mapOf(
            TAG_PM_HOME to hasPmHome,
            TAG_FEED to hasFeed,
            TAG_REWARD to hasReward,
            TAG_BONUS to hasIncentives,
            TAG_MENU to true
        ).filterValues { it }.keys.map { getConfigForTag(it) }
    }

    override fun getOverflowConfigs(): List<Config> {
        // Order follows the map literal, and each tag can appear at most once because map keys are
        // unique.
        return mapOf(
            TAG_PEOPLE to hasPeople,
            TAG_GOALS to hasGoals,
            TAG_FEEDBACK to hasFeedback,
            TAG_SURVEY to hasSurvey,
            TAG_SYNC_UP to hasSyncUp,
            TAG_AWARDS to hasAwards,
            TAG_CELEBRATIONS to hasCelebrations,
            TAG_LEGACY_CHECK_IN to hasLegacyCheckIns,
            TAG_KW_CHECK_IN to hasKwCheckIns
        ).filterValues { it }.keys.toList().map { getConfigForTag(it) }
    }

    // Builds the company's web page address for features that redirect to the web app
    private fun getUriForTag(tag: HomePageTag): String {
        // Release builds use the bare domain; any other build gets the "app." prefixed one.
        val domain: String = if (isRelease) "hrportal.example" else "app.hrportal.example"
        // A null company details object or a null subdomain both fall back to an empty string.
        val subdomain = company.companyDetails?.subdomain ?: ""
        // Only the three web-redirect tags are ever passed in by getConfigForTag; any other tag
        // would get the 404 path.
        val path: String = when (tag) {
            TAG_FEEDBACK -> FEEDBACK_WEB_PAGE
            TAG_KW_CHECK_IN -> CHECK_IN_WEB_PAGE
            TAG_SYNC_UP -> SYNC_UP_WEB_PAGE
            else -> NOT_FOUND_WEB_PAGE
        }
        return "https://$subdomain.$domain/$path"
    }

    override fun getAccountConfigs(): List<Config> {
        // Entries are added in a fixed order: bonuses, then rewards, then settings. Settings is
        // always added, so the list holds one to three configs.
        val configs = mutableListOf<Config>()
        if (hasMyBonuses) {
            configs.add(getConfigForTag(TAG_MY_BONUSES))
        }
        if (hasMyRewards) {
            configs.add(getConfigForTag(TAG_MY_REWARDS))
        }
        configs.add(getConfigForTag(TAG_SETTINGS))
        return configs
    }

    override fun getConfigForTag(tag: HomePageTag): Config {
        // The when has no else branch, so Kotlin requires a branch for every HomePageTag entry,
        // and adding a tag will not compile until a Config is added here. Badge streams and custom
        // names are fetched as soon as the Config is built, while each fragment is created only
        // when its lambda runs.
        return when (tag) {
            TAG_FEEDBACK -> Config(
                TAG_FEEDBACK,
                R.string.feedback,
                R.drawable.icn_feedback,
                {
                    // Non-release debug builds always open the in-app FeedbackFragment, whatever
                    // the redirect flag says.
                    if (!isDebug && hasFeedbackWebRedirect) {
                        ComingSoonFragment.newInstance(getUriForTag(TAG_FEEDBACK))
                    } else {
                        FeedbackFragment()
                    }
                },
                menuBadgeChecker.observeFeedbackCount(),
                terminologyManager.feedbackPlural
            )
            // Always opens the web page and passes no badge stream.
            TAG_KW_CHECK_IN -> Config(
                TAG_KW_CHECK_IN,
                R.string.check_ins,
                R.drawable.icn_check_in,
                { ComingSoonFragment.newInstance(getUriForTag(TAG_KW_CHECK_IN)) }
            )
            TAG_SYNC_UP -> Config(
                TAG_SYNC_UP,
                R.string.syncup,
                R.drawable.icn_syncup,
                {
                    // The URI is built before the branch, even when the in-app SyncUpFragment is
                    // chosen instead.
                    val uri: String = getUriForTag(TAG_SYNC_UP)
                    if (hasSyncUpWebRedirect) {
                        ComingSoonFragment.newInstance(uri)
                    } else {
                        SyncUpFragment()
                    }
                },
                menuBadgeChecker.observeSyncupCount()
            )
            // The menu tab carries the viewer badge from menuBadgeChecker.
            TAG_MENU -> Config(
                TAG_MENU,
                R.string.menu,
                R.drawable.icn_menu,
                { MenuFragment() },
                menuBadgeChecker.observeViewerBadge()
            )
            TAG_NOTIFICATIONS -> Config(
                TAG_NOTIFICATIONS,
                R.string.notifications,
                R.drawable.icn_notifications,
                { NotificationsFragment() },
                menuBadgeChecker.observeNotificationCount()
            )
            TAG_ACTION_ITEMS -> Config(
                TAG_ACTION_ITEMS,
                R.string.action_items,
                R.drawable.icn_action_items,
                { ActionItemsFragment() },
                menuBadgeChecker.observeActionsCount()
            )
            TAG_ANNOUNCEMENTS -> Config(
                TAG_ANNOUNCEMENTS,
                R.string.announcements,
                R.drawable.icn_announcement,
                { AnnouncementsFragment() },
                menuBadgeChecker.observeAnnouncementsCount()
            )
            TAG_PEOPLE -> Config(
                TAG_PEOPLE,
                R.string.people,
                R.drawable.icn_people,
                { DirectoryFragment() }
            )
            // The company-feed flag is read when the fragment is created, not when the Config is
            // built, so it reflects the flag's value at that moment.
            TAG_FEED -> Config(
                TAG_FEED,
                R.string.home,
                R.drawable.icn_activity,
                {
                    if (recognitionFeatureManager.hasFeatureCompanyFeed) {
                        MainFeedFragment()
                    } else {
                        FeedDisabledFragment()
                    }
                }
            )
            // The label can be replaced by the terminology manager's name for incentives, passed
            // as customName.
            TAG_BONUS -> Config(
                TAG_BONUS,
                R.string.incentives,
                R.drawable.icn_bonus,
                { BonusesFragment() },
                customName = terminologyManager.incentive
            )
            TAG_REWARD -> Config(
                TAG_REWARD,
                R.string.rewards,
                R.drawable.icn_rewards,
                { RewardsFragment() }
            )
            TAG_SURVEY -> Config(
                TAG_SURVEY,
                R.string.surveys,
                R.drawable.icn_surveys,
                { SurveyListFragment() },
                menuBadgeChecker.observeSurveyCount()
            )
            TAG_AWARDS -> Config(
                TAG_AWARDS,
                R.string.awards_nominations,
                R.drawable.icn_nom_awards,
                { AwardListFragment() },
                menuBadgeChecker.observeAwardsCount()
            )
            TAG_CELEBRATIONS -> Config(
                TAG_CELEBRATIONS,
                R.string.celebrations,
                R.drawable.icn_celebrations,
                { CelebrationsFragment() },
                menuBadgeChecker.observeCelebrationsCount()
            )
            // Shares its label and icon with TAG_FEED but carries the sync-up count as its badge.
            TAG_PM_HOME -> Config(
                TAG_PM_HOME,
                R.string.home,
                R.drawable.icn_activity,
                { PmHomeFragment() },
                menuBadgeChecker.observeSyncupCount()
            )
            TAG_GOALS -> Config(
                TAG_GOALS,
                R.string.goals,
                R.drawable.icn_goal,
                { GoalsMainFragment() },
                customName = terminologyManager.goalPlural
            )
            TAG_MY_INCENTIVES -> Config(
                TAG_MY_INCENTIVES,
                R.string.my_bonus_points,
                R.drawable.icn_bonus,
                { IncentiveHistoryFragment() }
            )
            // Unlike TAG_KW_CHECK_IN, no URI is passed to ComingSoonFragment here.
            TAG_LEGACY_CHECK_IN -> Config(
                TAG_LEGACY_CHECK_IN,
                R.string.check_ins,
                R.drawable.icn_check_in,
                { ComingSoonFragment() }
            )
            TAG_TALENT_REVIEW -> Config(
                TAG_TALENT_REVIEW,
                R.string.talent_review,
                R.drawable.icn_talent_review,
                { ComingSoonFragment() }
            )
            // Shown in the account list when hasMyBonuses is true. It uses the same label and icon
            // as TAG_MY_INCENTIVES but opens BonusHistoryFragment.
            TAG_MY_BONUSES -> Config(
                TAG_MY_BONUSES,
                R.string.my_bonus_points,
                R.drawable.icn_bonus,
                { BonusHistoryFragment() }
            )
            TAG_MY_REWARDS -> Config(
                TAG_MY_REWARDS,
                R.string.my_rewards,
                R.drawable.icn_rewards,
                { RewardHistoryFragment() }
            )
            TAG_SETTINGS -> Config(
                TAG_SETTINGS,
                R.string.settings,
                R.drawable.icn_settings,
                { SettingsFragment() }
            )
        }
    }

    /**
     * getUriForTag appends these path segments after the company domain.
     */
    companion object {
        private const val FEEDBACK_WEB_PAGE = "feedback"
        private const val CHECK_IN_WEB_PAGE = "check-ins"
        private const val SYNC_UP_WEB_PAGE = "sync-ups"
        private const val NOT_FOUND_WEB_PAGE = "404"
    }
}
