/*
 * Builds a feed from an activity feed query result. Pinned recognitions are converted once and
 * reused throughout, and they can optionally be placed first as posts. The remaining activities
 * follow, with any pinned ones removed, and rollups are derived from both parts.
 */
package com.ixtadex.mobile.network

import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.network.model.company.toModel
import com.ixtadex.mobile.network.model.company.toPostsModel
import com.ixtadex.mobile.network.model.company.toRollupsModel
import com.ixtadex.mobile.network.model.post.Feed
import com.ixtadex.mobile.network.model.post.PostsQuery
import com.ixtadex.network.ActivityFeedQuery

internal class FeedMapper(
    private val shouldIncludePinnedPosts: Boolean,
    private val query: PostsQuery
) : (ActivityFeedQuery.Data) -> Feed {
    override fun invoke(data: ActivityFeedQuery.Data): Feed {
        val pinnedRecognitions =
            data.pinnedRecognitions.toModel()

        // Pinned posts are ordered by pin date, oldest first, and posts without a pin date come
        // before all others because sortedBy puts nulls first.
        val posts = if (shouldIncludePinnedPosts) {
            data.pinnedRecognitions.toPostsModel(pinnedRecognitions)
                .sortedBy { it.pinnedRecognitionDetails?.pinDate }
        } else {
            // When pinned posts are excluded, pinned recognitions are still filtered out of
            // activities below, so they appear only in the pinnedRecognitions field.
            emptyList()
        }

        // Pinned recognitions are already in the list above, so drop them from the activities
        val activities = (data.activities ?: emptyList()).toModel(
            pinnedRecognitions, query.mapToLegacyClaims
        ).filterNot { it is IRecognition && it.isPinned == true }
        // Posts come before activities in the combined list, and rollups follow the same order;
        // rollupOlderThan is left null here.
        return Feed(
            posts = posts + activities,
            rollups = posts.toRollupsModel() + (data.activities?.toRollupsModel()
                ?: emptyList()),
            pinnedRecognitions = pinnedRecognitions,
            rollupOlderThan = null
        )
    }
}
