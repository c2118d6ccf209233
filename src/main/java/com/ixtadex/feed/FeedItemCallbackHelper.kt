/*
 * Implements FeedItemCallback by turning feed taps into screen launches, banners, snackbars and a
 * preference write. Repositories and services are resolved through Koin. The context is fetched
 * from ContextProvider again on each read, and handlers that need it skip their screen work when
 * it is null. Before a detail screen is started, the chosen item is stored in the matching
 * repository (selectedDetailItem, selectedReward or selectedBonus), so that shared state is set
 * first and the intent only carries an id.
 */
package com.ixtadex.feed

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ixtadex.common_ui.util.ContextProvider
import com.ixtadex.common_ui.util.comingSoonSnackbar
import com.ixtadex.common_ui.widgets.banner.Banner
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.data.repository.BonusRepo
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.data.repository.RewardRepo
import com.ixtadex.mobile.domain.interfaces.ComponentNavigator
import com.ixtadex.mobile.domain.interfaces.IAnalytics
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserPreferences
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.post.viewerHasEnoughPointsToHighFive
import com.ixtadex.mobile.domain.model.reward.IReward
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Only the context provider comes from the constructor; KoinComponent lets the inject() delegates
 * below resolve everything else from the Koin container.
 */
class FeedItemCallbackHelper(
    private val contextProvider: ContextProvider
) : FeedItemCallback, KoinComponent {

    /**
     * Koin's inject() is lazy, so each dependency is resolved on first use by a handler rather
     * than at construction.
     */
    private val feedRepo: FeedRepo by inject()
    private val rewardRepo: RewardRepo by inject()
    private val bonusRepo: BonusRepo by inject()
    private val authManager: AuthManager by inject()
    private val userPreferences: IUserPreferences by inject()
    private val analytics: IAnalytics by inject()
    private val featureManager: IRecognitionFeatureManager by inject()
    private val componentNavigator: ComponentNavigator by inject()

    /**
     * A getter, not a stored value, so each read asks the provider again; handlers read it once
     * and capture it with let.
     */
    private val context: Context?
        get() = contextProvider.provideContext()

    override fun onFeedItemClick(helper: FeedItemHelper) {
        // Stored for every item type, including those that end in the snackbar, and even when no
        // context is available.
        feedRepo.selectedDetailItem = helper
        // Recognitions and bonus redemptions open the same post detail by helper.id with comments
        // and keyboard left closed; any other type, or a null item, falls to the coming-soon
        // snackbar.
        when (helper.currentItem) {
            is IRecognition -> {
                context?.let { context ->
                    context.startActivity(
                        componentNavigator.toPostDetail(
                            context,
                            helper.id,
                            jumpToComments = false,
                            openKeyboard = false
                        )
                    )
                }
            }
            is IBonusRedemption -> {
                context?.let { context ->
                    context.startActivity(
                        componentNavigator.toPostDetail(
                            context,
                            helper.id,
                            jumpToComments = false,
                            openKeyboard = false
                        )
                    )
                }
            }
            else -> {

                (context as? Activity)?.comingSoonSnackbar()
            }
        }

    }

    override fun onRewardNameClick(reward: IReward) {
        // The reward is stored before navigation, while the intent itself carries only reward.id.
        rewardRepo.selectedReward = reward
        context?.let {
            it.startActivity(
                componentNavigator.toRewardDetail(
                    it,
                    reward.id
                )
            )
        }
    }

    override fun onBonusNameClick(bonus: IBehaviorBonus) {
        // With the behavior-bonus feature off, the tap is ignored and selectedBonus keeps its
        // previous value.
        if (featureManager.hasFeatureBehaviorBonus) {
            bonusRepo.selectedBonus = bonus
            context?.let {
                it.startActivity(
                    componentNavigator.toBonusDetail(
                        it,
                        bonus.id
                    )
                )
            }
        }
    }

    override fun onViewAllRollupsClick(postIds: List<String>) {
        context?.let {
            // Only the first id is looked up; postIds must not be empty, since first() throws
            // NoSuchElementException on an empty list.
            val helper = feedRepo.getHelperForPostId(postIds.first())
            // Example: a first post whose helper holds an IRewardRedemption gives true; a
            // recognition, any other type, or an id with no helper gives false.
            val length = when (helper?.currentItem) {
                is IRewardRedemption -> {
                    true
                }
                else -> {
                    false
                }
            }
            // All ids are passed on as an array, together with that flag.
            it.startActivity(RollupViewAllActivity.newIntent(it, postIds.toTypedArray(), length))
        }
    }

    override fun onHighFiveClick(helper: FeedItemHelper) {
        context?.let {
            // Logged before the points check, so taps that end in the banner are counted too.
            analytics.logEvent("High Five")
            val profile = authManager.myProfile
            // False when no profile is loaded or currentItem is null, because the safe call then
            // yields null, which is not equal to true.
            val viewerHasEnoughPointsToHighFive = profile != null
                    && helper.currentItem?.viewerHasEnoughPointsToHighFive(profile) == true
            // The banner appears only when points are enabled and the viewer falls short; with
            // points disabled the high five is posted whatever the profile. Banner.create needs
            // the context as an AppCompatActivity.
            if (featureManager.hasPointsEnabled && !viewerHasEnoughPointsToHighFive) {
                Banner.create(it as AppCompatActivity)
                    .setMessage(it.getString(R.string.not_enough_points_to_high_five))
                    .setActionText(it.getString(R.string.got_it))
                    .show()
            } else {
                helper.postHighFive(5000L)
            }
        }
    }

    override fun onCommentClick(helper: FeedItemHelper) {
        // Unlike onFeedItemClick, selectedDetailItem is stored only when a context exists.
        context?.let { context ->
            analytics.logEvent("Comment")
            feedRepo.selectedDetailItem = helper
            val item = helper.currentItem
            when (item) {
                is IRecognition -> {
                    // Same post detail as a plain item tap, but opened at the comments with the
                    // keyboard raised.
                    context.startActivity(
                        componentNavigator.toPostDetail(
                            context,
                            helper.id,
                            jumpToComments = true,
                            openKeyboard = true
                        )
                    )
                }
                is IBonusRedemption -> {
                    context.startActivity(
                        componentNavigator.toPostDetail(
                            context,
                            helper.id,
                            jumpToComments = true,
                            openKeyboard = true
                        )
                    )
                }
                else -> {
                    // Any other type, or a null item, is logged as an error before the coming-soon
                    // snackbar.
                    Timber.e("Unhandled feed comment click for item: $item")
                    (context as Activity).comingSoonSnackbar()
                }
            }
        }
    }

    override fun onPrivacyOnboardingAccepted() {
        // Needs no context, so the flag is written even when the provider returns null.
        userPreferences.hasSeenPrivacyOnboarding = true
    }
}
