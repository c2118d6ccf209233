/*
 * Converts a nominations query result into a page of nominee users, keeping each edge's cursor and
 * copying the page info field by field.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.model.common.ConnectionEdge
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.common.ConnectionPageInfo
import com.ixtadex.mobile.network.model.user.GQLUser
import com.ixtadex.mobile.network.model.user.toModel
import com.ixtadex.network.FetchMyNomineesQuery

/**
 * Maps instances of [FetchMyNomineesQuery.Data] to instances of [ConnectionPage] containing [GQLUser] objects.
 */
object MyNomineesPageMapper : (FetchMyNomineesQuery.Data) -> ConnectionPage<GQLUser> {
    override fun invoke(data: FetchMyNomineesQuery.Data): ConnectionPage<GQLUser> {
        val nodes = data
            .yeiApi_award!!
            .nominations!!
            .edges!!
            .map { ConnectionEdge(it!!.node!!.nominee.userFragment.toModel(), it.cursor) }
        val removed = data.yeiApi_award!!.nominations!!.pageInfo
        // The arguments are positional: next flag, previous flag, start cursor, end cursor.
        val info = ConnectionPageInfo(removed.hasNextPage, removed.hasPreviousPage, removed.startCursor, removed.endCursor)
        return ConnectionPage(nodes, info)
    }
}
