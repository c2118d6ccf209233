/*
 * Backs admin moderation: it loads moderation counts into a BehaviorSubject and runs moderation
 * actions on posts, comments, reward redemptions and bonus redemptions. Most actions call the API
 * first and then re-run fetchAllModerationCounts, so subscribers of observeModerationCounts get
 * the new totals. Hiding a post or a comment updates the local copy before the request and puts
 * the old copy back if the request fails. Notes and processed bonuses update the paged data
 * sources only after the server succeeds.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.data.datasource.BonusModerationDataSource
import com.ixtadex.mobile.data.datasource.ReportedPostsDataSource
import com.ixtadex.mobile.data.datasource.RewardModerationDataSource
import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.AdminBonusRedemption
import com.ixtadex.mobile.domain.model.admin.AdminModerationCounts
import com.ixtadex.mobile.domain.model.admin.AdminRewardRedemption
import com.ixtadex.mobile.domain.model.admin.ProcessBonusAction
import com.ixtadex.mobile.domain.model.admin.ProcessRewardAction
import com.ixtadex.mobile.domain.model.bonus.ClaimStatus
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.post.EditPostBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AdminRepo(
    private val api: Api,
    private val feedRepo: FeedRepo,
    private val userManager: IUserManager,
    private val performanceFeatureManager: IPerformanceFeatureManager
) {

    /**
     * Starts at all zeros, so a subscriber gets a value before the first fetch; it also replays
     * the latest counts to late subscribers.
     */
    private val moderationCountsSubject: BehaviorSubject<AdminModerationCounts> =
        BehaviorSubject.createDefault(AdminModerationCounts(0, 0, 0, 0))

    /**
     * Created on first access with a page size of 10; dismissPostNeedsReview and setPostHidden
     * also create it when they run.
     */
    val reportedPostsDataSource: ReportedPostsDataSource by lazy {
        ReportedPostsDataSource(api, feedRepo, 10)
    }

    val bonusModerationDataSource: BonusModerationDataSource by lazy {
        BonusModerationDataSource(api, userManager, 10)
    }

    val rewardModerationDataSource: RewardModerationDataSource by lazy {
        RewardModerationDataSource(api, userManager, 10)
    }

    fun observeModerationCounts(): Observable<AdminModerationCounts> {
        return moderationCountsSubject
    }

    /**
     * With incentives on, pendingBonusCount is replaced by the claim count, so 150 pending claims
     * would report 100. The claims request is only subscribed inside the flatMap, when incentives
     * are enabled.
     */
    fun fetchAllModerationCounts(): Completable {
        // Pending claims are counted from a single page of up to 100 results
        val incentiveClaimsCount =
            api.fetchIncentiveClaims(100, null, null, listOf(ClaimStatus.PENDING_APPROVAL))
                .map { claims -> claims.edges.size }
        return api.fetchAdminModerationCounts()
            .flatMap { moderationCounts ->
                val moderationSingle = if (hasIncentivesEnabled) {
                    incentiveClaimsCount.map { claimsCount ->
                        moderationCounts.copy(
                            pendingBonusCount = claimsCount
                        )
                    }
                } else {
                    Single.just(moderationCounts)
                }
                // Turns the Single into a Maybe so it fits the outer flatMap.
                moderationSingle.toMaybe()
            }.doOnSuccess {
                // Only a successful fetch reaches subscribers; on an error the previous counts
                // stay in the subject.
                moderationCountsSubject.onNext(it)
            }.ignoreElement()
    }

    /**
     * The steps run in order: clear the flag, then refresh the counts, then reload the list. If
     * any step fails, the rest are skipped.
     */
    fun dismissPostNeedsReview(postId: String): Completable {
        return api.editPost(
            postId = postId,
            body = EditPostBody(needsReview = "false")
        ).ignoreElement()
            .andThen(fetchAllModerationCounts())
            .doOnComplete {
                reportedPostsDataSource.refresh()
            }
    }

    fun setPostHidden(item: IFeedItem, isHidden: Boolean): Completable {
        // If the post is not in the reported-posts cache, no request is sent.
        val cachedItem = reportedPostsDataSource.findCachedItem(item.id) ?: return Completable.complete()

        val newItem = cachedItem.copyAndSetHidden(isHidden)
        reportedPostsDataSource.updateItem(newItem)
        feedRepo.getHelperForFeedItem(newItem)

        // The cache already shows the new state; on error it reverts to cachedItem and the error
        // still reaches the caller.
        return api.editPost(
            postId = item.id,
            body = EditPostBody(hidden = isHidden.toString()),
        ).ignoreElement()
            .doOnError {
                reportedPostsDataSource.updateItem(cachedItem)
                feedRepo.getHelperForFeedItem(cachedItem)
            }
    }

    fun bulkSetHidden(items: List<IFeedItem>): Completable {

        // Leaves the cached items and the counts unchanged.
        return api.bulkHidePosts(ids = items.map { it.id })
    }

    fun setCommentHidden(
        itemHelper: FeedItemHelper,
        commentId: String,
        isHidden: Boolean
    ): Completable {
        val item = itemHelper.currentItem
        // A missing item, comment list or comment ends the call without a request.
        val currentComment = item
            ?.comments
            ?.find { comment -> comment.id == commentId } ?: return Completable.complete()

        // These are non-null because find above returned a comment from this list.
        val comments = item!!.comments!!.toMutableList()
        // The comment is swapped at its own index so the order of the comments is kept.
        val idx = comments.indexOf(currentComment)
        comments.removeAt(idx)
        val updatedComment = currentComment.copyAndSetHidden(isHidden)
        comments.add(idx, updatedComment)
        val updatedItem = item.copyAndSetComments(comments)
        itemHelper.updateItem(updatedItem)

        // On failure the helper gets back the item as it was before the change.
        return api.setCommentHidden(itemHelper.id, currentComment.id, isHidden)
            .doOnError { itemHelper.updateItem(item) }
    }

    val hasPointsEnabled: Boolean
        get() = feedRepo.hasPointsEnabled

    fun processRedemptions(
        action: ProcessRewardAction,
        items: List<AdminRewardRedemption>,
        message: String?
    ): Completable {
        return api.processRedemptions(
            action = action,
            ids = items.map { it.id },
            message = message
        ).andThen(fetchAllModerationCounts())
    }

    val hasIncentivesEnabled: Boolean
        get() = performanceFeatureManager.hasIncentives

    fun processBonusesClaims(
        action: ProcessBonusAction,
        items: List<AdminBonusRedemption>,
        message: String?
    ): Completable {
        return api.processBonuses(
            action = action,
            ids = items.map { it.id },
            message = message
        ).andThen(fetchAllModerationCounts())
            .doOnComplete {
                // Runs only after both the processing and the count refresh succeed.
                bonusModerationDataSource.hideItems(items)
            }
    }

    fun createAdminNote(
        item: AdminRewardRedemption,
        message: String
    ): Completable {
        return api.createRedemptionNote(
            itemOrderId = item.id,
            message = message
        ).doOnSuccess {
            // Adds the note returned by the server to the existing notes, treating null as empty,
            // and updates the cache before the Completable finishes.
            val items = (item.adminNotes ?: listOf()).toMutableList()
            items.add(it)
            val newItem = item.copy(adminNotes = items)
            rewardModerationDataSource.updateItem(newItem)
        }
            .ignoreElement()
    }

    fun createAdminNote(
        item: AdminBonusRedemption,
        message: String
    ): Completable {
        return api.createRedemptionNote(
            itemOrderId = item.id,
            message = message
        ).doOnSuccess {
            // Same as the reward version, but it updates the bonus data source.
            val items = (item.adminNotes ?: listOf()).toMutableList()
            items.add(it)
            val newItem = item.copy(adminNotes = items)
            bonusModerationDataSource.updateItem(newItem)
        }
            .ignoreElement()
    }
}
