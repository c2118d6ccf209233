/*
 * Pages the bonus moderation feed from the API by cursor, and has the user manager fetch any users
 * that a loaded page refers to. Each redemption's cursor serves as its key, and the base class
 * caches loaded items and handles hiding and updating them.
 */
package com.ixtadex.mobile.data.datasource

import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.admin.AdminBonusRedemption
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class BonusModerationDataSource(
    private val api: Api,
    private val userManager: IUserManager,
    pageSize: Int
) : MutableItemKeyedDataSource<String, AdminBonusRedemption>(pageSize) {

    override fun loadFirst(pageSize: Int): Single<List<AdminBonusRedemption>> {
        // A null cursor requests the first page.
        val request = api.fetchBonusModerationFeed(null, pageSize)
        return request.sideEffectCompletable { processResponse(it) }
    }

    override fun loadAfter(key: String, pageSize: Int): Single<List<AdminBonusRedemption>> {
        val request = api.fetchBonusModerationFeed(key, pageSize)
        return request.sideEffectCompletable { processResponse(it) }
    }

    override fun extractKey(item: AdminBonusRedemption): String {
        return item.cursor
    }

    private fun processResponse(redemptions: List<AdminBonusRedemption>): Completable {
        // A set, so a user who claimed several redemptions or wrote several notes is requested
        // once.
        val userIds = mutableSetOf<String>()

        redemptions.forEach { redemption ->
            userIds.add(redemption.claimerId)
            // Notes are optional; a null list adds no ids.
            redemption.adminNotes?.also { notes ->
                userIds.addAll(notes.map { it.userId })
            }
        }

        return userManager.fetchMissingUsers(userIds)
    }
}
