/*
 * Reads the goal's comment list from a create-comment mutation result and maps it to domain
 * comments.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.network.model.mapping.toModel
import com.ixtadex.networkapi.CreateGoalCommentMutation

internal object CreateGoalCommentMapper : (CreateGoalCommentMutation.Data) -> List<IComment> {
    override fun invoke(data: CreateGoalCommentMutation.Data): List<IComment> {
        // A null anywhere along the createGoalComment, goal, goalComments chain throws
        // IllegalStateException with this message.
        return data.createGoalComment?.goal?.goalComments?.toModel() ?: error(
            "Goal id required!"
        )
    }
}
