/*
 * Converts one page of the awards list into a ConnectionPage of domain awards, along with the
 * cursor info used for paging.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.common.ConnectionPageInfo
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.network.AwardListQuery

internal object AwardsPageSelector : (AwardListQuery.Data) -> ConnectionPage<IAward> {
    override fun invoke(data: AwardListQuery.Data): ConnectionPage<IAward> {
        // Null edges are skipped; a null awards block or edge list leaves this null, and it is
        // replaced below with an empty list.
        val edges = data.yeiApi_awards?.edges?.mapNotNull { it?.toModel() }
        val pageInfo: ConnectionPageInfo? = data.yeiApi_awards?.pageInfo?.run {
            ConnectionPageInfo(hasNextPage, hasPreviousPage, startCursor, endCursor)
        }
        // Missing page info becomes a page with no next or previous page and null cursors, so
        // callers always get a non-null pageInfo.
        return ConnectionPage(
            edges = edges ?: emptyList(),
            pageInfo = pageInfo ?: ConnectionPageInfo(false, false, null, null)
        )
    }
}
