/*
 * Copies a feedbacks query result into a generic connection page. Each node's feedback fragment is
 * converted into a feedback model, while cursors and paging flags are copied unchanged.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.feedback.IFeedback
import com.ixtadex.mobile.network.model.common.ConnectionEdge
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.common.ConnectionPageInfo
import com.ixtadex.mobile.network.model.feedback.toModel
import com.ixtadex.networkapi.GetFeedbacksQuery

object FeedbacksMapper : (GetFeedbacksQuery.Data) -> ConnectionPage<IFeedback> {

    override
    fun invoke(data: GetFeedbacksQuery.Data) = ConnectionPage(
        edges = data.feedbacks.edges.map { ConnectionEdge(it.node.feedbackColumnFragment.toModel(), cursor = it.cursor) },
        pageInfo = data.feedbacks.pageInfo.let {
            ConnectionPageInfo(
                hasNextPage = it.hasNextPage,
                hasPreviousPage = it.hasPreviousPage,
                startCursor = it.startCursor,
                endCursor = it.endCursor
            )
        }
    )

}
