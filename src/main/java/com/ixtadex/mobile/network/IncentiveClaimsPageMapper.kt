/*
 * Builds a page of incentive claims, deriving the edges and the page info from the same
 * incentiveClaims field.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.incentives.asConnectionPageInfo
import com.ixtadex.mobile.network.model.incentives.asEdgesData
import com.ixtadex.networkapi.GetIncentiveClaimsQuery

object IncentiveClaimsPageMapper : (GetIncentiveClaimsQuery.Data) -> ConnectionPage<IIncentiveClaim> {
    override fun invoke(data: GetIncentiveClaimsQuery.Data): ConnectionPage<IIncentiveClaim> {
        // Both helpers read the same field, so the edges and the page info describe one page.
        return ConnectionPage(data.incentiveClaims.asEdgesData(), data.incentiveClaims.asConnectionPageInfo())
    }
}
