package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.ixtadex.mobile.network.model.post.Feed
import com.ixtadex.mobile.network.model.post.Recognition

private const val PAGE_SIZE = 10

// Pinned recognitions come first (latest pin first); everything else is ordered by creation date, newest first.
internal fun List<FeedItemConfiguration>?.sortedByPinnedDateOrCreationDate(
    feed: Feed,
): List<FeedItemConfiguration> {
    // A null receiver yields an empty list. Ids are compared after formatPostId, so posts and
    // items whose ids differ only in format still match.
    return this?.sortedWith(Comparator { first, second ->
        val firstFromFeed = feed.posts.find { post ->
            post?.let { FeedRepo.formatPostId(it.id) } == FeedRepo.formatPostId(first.id)
        }
        // Only a Recognition with isPinned true counts as pinned, and items with no matching post
        // count as unpinned.
        val isFirstPinned = firstFromFeed is Recognition && firstFromFeed.isPinned == true
        val secondFromFeed = feed.posts.find { post ->
            post?.let { FeedRepo.formatPostId(it.id) } == FeedRepo.formatPostId(second.id)
        }
        val isSecondPinned = secondFromFeed is Recognition && secondFromFeed.isPinned == true
        when {
            isFirstPinned && !isSecondPinned -> -1
            !isFirstPinned && isSecondPinned -> 1
            else -> {
                val pinDateComparison = if (isFirstPinned && isSecondPinned) {
                    (secondFromFeed as Recognition).pinnedRecognitionDetails?.pinDate
                        ?.compareTo((firstFromFeed as Recognition).pinnedRecognitionDetails?.pinDate)
                } else {
                    null
                }
                // Reversed again, so newer creation dates come first.
                pinDateComparison ?: second.creationDate.compareTo(first.creationDate)
            }
        }
    }) ?: emptyList()
}
