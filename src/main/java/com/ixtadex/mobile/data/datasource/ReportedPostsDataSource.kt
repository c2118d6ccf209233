/*
 * Loads reported posts through the API as an item-keyed list whose key is the post id. Each
 * response goes to feedRepo.processFeedResponse as a side effect before its non-null posts are
 * returned.
 */
package com.ixtadex.mobile.data.datasource

import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import io.reactivex.rxjava3.core.Single

class ReportedPostsDataSource(
    private val api: Api,
    private val feedRepo: FeedRepo,
    pageSize: Int
): MutableItemKeyedDataSource<String, IFeedItem>(pageSize) {

    /**
     * The key comes from extractKey, so it is a post id passed as the olderThan bound.
     */
    override fun loadAfter(key: String, pageSize: Int): Single<List<IFeedItem>> =
        api.fetchReportedPosts(olderThan = key, pageSize = pageSize).sideEffectCompletable { feedRepo.processFeedResponse(it) }
            .map { it.posts.filterNotNull() }

    override fun loadFirst(pageSize: Int): Single<List<IFeedItem>> =
        api.fetchReportedPosts(page = 1, pageSize = pageSize).sideEffectCompletable { feedRepo.processFeedResponse(it) }
            .map { it.posts.filterNotNull() }

    override fun extractKey(item: IFeedItem): String = item.id
}
