/*
 * Converts an eligible-nominees search result into a ConnectionPage of users, copying the four
 * paging fields from pageInfo unchanged.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.common.ConnectionPageInfo
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.network.SearchElegibleNomineesQuery

internal object EligibleNomineesMapper : Function1<SearchElegibleNomineesQuery.Data, ConnectionPage<IUser>> {
    override fun invoke(data: SearchElegibleNomineesQuery.Data): ConnectionPage<IUser> {
        // The !! chain throws NullPointerException when the award, eligibleNominees or edges is
        // null.
        return ConnectionPage(
            data.yeiApi_award!!.eligibleNominees!!.edges!!.mapNotNull {
                // Null edges are skipped, so a page can hold fewer users than edges.
                it?.toModel()
            },
            data.yeiApi_award.eligibleNominees!!.pageInfo.let {
                ConnectionPageInfo(
                    it.hasNextPage,
                    it.hasPreviousPage,
                    it.startCursor,
                    it.endCursor
                )
            }
        )
    }
}
