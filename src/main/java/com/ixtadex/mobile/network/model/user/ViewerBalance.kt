/*
 * Holds a viewer's giving and redemption balances, per-token balances and an optional next refresh
 * date.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.domain.model.user.TokenBalance
import java.util.Date

data class ViewerBalance(
    val givingBalance: Long,
    val redemptionBalance: Long,
    val tokenBalances: List<TokenBalance>,
    val nextRefreshDate: Date?
)
