/*
 * Lets moderators page through incentive claims awaiting approval and approve or deny a chosen
 * batch, sending only the claim ids to the API. Each fetched page is also handed to
 * processConnection, which asks the user manager for the claimants on that page. ClaimsDataSource
 * is an inner class, so its paging runs through this repository's fetch and then converts each
 * claim with a caller-supplied mapper.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.data.datasource.SimpleConnectionDataSource
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.bonus.ClaimStatus
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.common.ConnectionEdge
import com.ixtadex.mobile.network.model.common.ConnectionPage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class IncentivesModerationRepo(
        private val api: Api,
        private val userManager: IUserManager
) {

    fun <T : Any> getClaimsDataSource(dataMapper: (IIncentiveClaim) -> T) = ClaimsDataSource(dataMapper)

    fun denyClaims(claims: List<IIncentiveClaim>, denyMessage: String): Completable {
        return api.denyIncentives(claims.map { it.id }, denyMessage)
    }

    fun applyClaims(claims: List<IIncentiveClaim>): Completable {
        return api.approveIncentives(claims.map { it.id })
    }


    /**
     * Only claims with status PENDING_APPROVAL are requested; the cursor is null for the first
     * page.
     */
    private fun fetchIncentiveClaims(pageSize: Int = DEFAULT_PAGE_SIZE,
                                     cursor: String? = null): Single<ConnectionPage<IIncentiveClaim>> {
        return api.fetchIncentiveClaims(pageSize,
                                        cursor,
                                        null,
                                        listOf(ClaimStatus.PENDING_APPROVAL))
            .sideEffectCompletable { processConnection(it) }
    }

    private fun processConnection(connection: ConnectionPage<IIncentiveClaim>): Completable {

        // Collecting into a set drops repeated claimant ids and claims with no claimant, so edges
        // with claimants a, a and null yield {a}.
        val claimants = connection.edges.mapNotNullTo(mutableSetOf()) { it.item.claimantId }

        return userManager.fetchMissingUsers(claimants, useHgSource = false, useKazooSource = true)
    }

    /**
     * Each edge keeps its original cursor and the page keeps its pageInfo, so paging continues
     * even though the item type changes to T.
     */
    inner class ClaimsDataSource<T : Any>(val dataMapper: (IIncentiveClaim) -> T)
        : SimpleConnectionDataSource<T>(20) {

        override fun loadAfter(cursor: String?, size: Int): Single<ConnectionPage<T>> {
            return fetchIncentiveClaims(size, cursor)
                .map { connection ->
                    ConnectionPage(connection.edges.map { ConnectionEdge(dataMapper(it.item), it.cursor) },
                                   connection.pageInfo)
                }
        }
    }

    companion object {

        const val DEFAULT_PAGE_SIZE = 25
    }
}
