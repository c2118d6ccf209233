/*
 * Maps a goal's comments to comment models; a missing goal or comments block throws
 * IllegalStateException instead of returning an empty list.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.networkapi.GetGoalCommentsQuery

object GoalCommentsMapper : (GetGoalCommentsQuery.Data) -> List<IComment> {
    override fun invoke(data: GetGoalCommentsQuery.Data) =
        checkNotNull(data.goal?.goalComments?.toModel()) { "Goal id required!" }
}
