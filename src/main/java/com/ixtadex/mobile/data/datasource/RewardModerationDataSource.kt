/*
 * Pages the admin reward redemption feed, filtered by queryStatus and keyed by each redemption's
 * cursor. Before a page is returned, the IDs of its redeemers and admin note authors are passed to
 * fetchMissingUsers as a side effect. Setting queryStatus calls refresh() so the list reloads for
 * the new status.
 */
package com.ixtadex.mobile.data.datasource

import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.AdminRewardRedemption
import com.ixtadex.mobile.domain.model.reward.RewardRedemptionStatus
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RewardModerationDataSource(
    private val api: Api,
    private val userManager: IUserManager,
    pageSize: Int
): MutableItemKeyedDataSource<String, AdminRewardRedemption>(pageSize) {

    // Collects the redeemers and note authors so their user records get fetched
    private fun processResponse(redemptions: List<AdminRewardRedemption>) : Completable {
        // Collecting into a set means a user who redeemed twice and also wrote a note is requested
        // once. Redemptions with null adminNotes add only the redeemer.
        val userIds = redemptions.fold(mutableSetOf<String>()) { acc, redemption ->
            acc.apply {
                add(redemption.redeemerId)
                redemption.adminNotes?.let { notes -> addAll(notes.map { it.userId }) }
            }
        }

        return userManager.fetchMissingUsers(userIds)
    }

    override fun loadAfter(key: String, pageSize: Int): Single<List<AdminRewardRedemption>> =
        api.fetchRewardModerationFeed(key, queryStatus, pageSize)
            .sideEffectCompletable { processResponse(it) }

    /**
     * A null cursor requests the start of the feed for the current status.
     */
    override fun loadFirst(pageSize: Int): Single<List<AdminRewardRedemption>> =
        api.fetchRewardModerationFeed(null, queryStatus, pageSize)
            .sideEffectCompletable { processResponse(it) }

    override fun extractKey(item: AdminRewardRedemption): String = item.cursor

    var queryStatus: RewardRedemptionStatus = RewardRedemptionStatus.PENDING
        set(value) {
            field = value
            refresh()
        }
}
