/*
 * Flattens a point-balance query result into a ViewerBalance, substituting 0 for missing giving or
 * redemption balances and an empty list for missing token balances.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.user.TokenBalance
import com.ixtadex.mobile.network.model.user.ViewerBalance
import com.ixtadex.network.PointBalanceQuery

internal object ViewerBalanceMapper : Function1<PointBalanceQuery.Data, ViewerBalance> {

    override fun invoke(data: PointBalanceQuery.Data): ViewerBalance {
        // When pointBalance itself is null every field falls back: both balances 0, no tokens and
        // a null next refresh date.
        val pointBalance = data.pointBalance
        return ViewerBalance(
            pointBalance?.givingBalance?.toLong() ?: 0L,
            pointBalance?.redemptionBalance?.toLong() ?: 0L,
            pointBalance?.tokenBalances?.map {
                TokenBalance(
                    it.id,
                    it.name,
                    it.balance
                )
            } ?: emptyList(),
            pointBalance?.nextRefreshDate
        )
    }
}
