/*
 * Converts a nominations query result into a page of nominations, mapping each edge with toModel
 * and copying the GraphQL page info into a ConnectionPageInfo.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.award.INomination
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.common.ConnectionPageInfo
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.network.FetchMyNominationsQuery

/**
 * Maps instances of [FetchMyNominationsQuery.Data] to instances of [ConnectionPage] containing [INomination] objects.
 */
object MyNominationsPageMapper : (FetchMyNominationsQuery.Data) -> ConnectionPage<INomination> {
    override fun invoke(data: FetchMyNominationsQuery.Data): ConnectionPage<INomination> {
        // The non-null assertions throw NullPointerException if award, nominations or edges is
        // null, while null entries inside edges are skipped.
        val nodes = data.yeiApi_award!!.nominations!!.edges!!.mapNotNull { it?.toModel() }
        val removed = data.yeiApi_award!!.nominations!!.pageInfo
        // The arguments are positional: next flag, previous flag, start cursor, end cursor.
        val info = ConnectionPageInfo(
            removed.hasNextPage,
            removed.hasPreviousPage,
            removed.startCursor,
            removed.endCursor
        )
        return ConnectionPage(nodes, info)
    }
}
