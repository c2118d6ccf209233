/*
 * Central store for recognition-feed posts. It builds post queries from the user's feed filter and
 * fetches feed pages, single posts and groups of posts by id. Every response passes through
 * processPosts, which loads missing users, sorts high fives and recipients around the viewer,
 * preformats text and registers each post in a cache of FeedItemHelper objects. Most list data
 * sources therefore emit only id/date entries, and screens read full posts from the helpers.
 * Actions such as posting, editing or reporting push their changes back through invalidateFeed, a
 * viewer balance refresh or reprocessing of the edited post.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.datasource.SimpleItemKeyedDataSource
import com.ixtadex.mobile.data.datasource.SimpleOffsetDataSource
import com.ixtadex.mobile.data.datasource.SimplePageKeyedDataSource
import com.ixtadex.mobile.data.datasource.UserPagedSearchDataSource
import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.data.helper.ItemHelpersCache
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.Prefromattable
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.bonus.IClaimsRedemption
import com.ixtadex.mobile.domain.model.company.ICoreValue
import com.ixtadex.mobile.domain.model.post.FeedItemConfiguration
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.ISkill
import com.ixtadex.mobile.domain.model.post.MediaLink
import com.ixtadex.mobile.domain.model.post.PostActivityType
import com.ixtadex.mobile.domain.model.post.PostRecognitionInput
import com.ixtadex.mobile.domain.model.post.PostRelationType
import com.ixtadex.mobile.domain.model.post.sortHighFives
import com.ixtadex.mobile.domain.model.post.viewerHasHighFived
import com.ixtadex.mobile.domain.model.post.viewerIsSender
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.RelationshipType
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.paging.PageKeyedResult
import com.ixtadex.mobile.domain.paging.PaginationData
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.model.post.Comment
import com.ixtadex.mobile.network.model.post.EditPostBody
import com.ixtadex.mobile.network.model.post.Feed
import com.ixtadex.mobile.network.model.post.FeedItem
import com.ixtadex.mobile.network.model.post.PostsQuery
import com.ixtadex.mobile.network.model.post.Recognition
import com.ixtadex.mobile.network.model.post.collectInvolvedIdsInto
import com.ixtadex.mobile.network.model.post.sortRecipients

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import timber.log.Timber

class FeedRepo(
    private val api: Api,
    private val userManager: IUserManager,
    private val authManager: AuthManager,
    private val filterRepo: FilterRepo,
    private val richTextFormatter: RichTextFormatter,
    private val featureManager: IRecognitionFeatureManager,
) {
    var selectedDetailItem: FeedItemHelper? = null

    /**
     * Builds a helper through createHelper and keeps it for reuse. Both getHelperForFeedItem and
     * getHelperForPostId go through this cache.
     */
    private val feedItemHelperCache = object : ItemHelpersCache<IFeedItem, FeedItemHelper>() {
        override fun createHelper(initialItem: IFeedItem): FeedItemHelper {
            return FeedItemHelper(
                initialItem = initialItem,
                feedRepo = this@FeedRepo,
                authManager = authManager
            )
        }
    }

    /**
     * Holds the last value computed by pointsFlagObservable so it can be read synchronously. It is
     * true until the first viewer emission has been mapped.
     */
    val currentPointsFlag = AtomicBoolean(true)
    /**
     * Throws when viewerId is null. Inside processPosts that exception is caught and logged for
     * each post.
     */
    private val viewerId: String get() = authManager.viewerId!!

    val hasPointsEnabled get() = featureManager.hasPointsEnabled
    /**
     * Recomputes the flag on each viewer emission. It is true when points are enabled or when the
     * giving balance is above 5, with a null balance counted as 0. For example, with points
     * disabled, a balance of 6 gives true and 5 gives false. The result is also stored in
     * currentPointsFlag, which only happens while something is subscribed.
     */
    val pointsFlagObservable: Observable<Boolean> = authManager.observeViewer().map {
        val hasPointsEnabled = featureManager.hasPointsEnabled
        val hasPointsLeftToGive = (it.givingBalance ?: 0L) > 5
        currentPointsFlag.set(hasPointsEnabled || hasPointsLeftToGive)

        return@map hasPointsEnabled || hasPointsLeftToGive
    }

    fun invalidateFeed() {
        feedRefreshSubject.onNext(Unit)
    }

    /**
     * PublishSubject delivers a refresh only to subscribers present when invalidateFeed runs.
     * Nothing is replayed.
     */
    val feedRefreshSubject: Subject<Unit> = PublishSubject.create()

    fun fetchCoreValues(): Single<List<ICoreValue>> {
        return api.fetchRecognitionFeatures().map {
            // A response without core values yields an empty list rather than an error.
            it.coreValues ?: emptyList()
        }
    }

    fun fetchSkills(): Single<List<ISkill>> {
        // Returns only the first page of up to 100 skills, with the third flag set to true.
        return api.fetchSkills(100, 1, true).map {
            return@map it.skills
        }
    }

    fun fetchGifMedia(query: String, offset: Int, pageSize: Int): Single<List<MediaLink.Giphy>> {
        return api.searchGif(query, offset, pageSize)
    }

    fun getOrFetchHelper(id: String): Maybe<GetOrFetchResult<FeedItemHelper>> {
        // Checks the cache first. A helper already built for this id is returned with wasFetched
        // false and no request is made. Otherwise the post is fetched, wrapped in a helper and
        // returned with wasFetched true. The result is empty when the server returns no post.
        return getHelperForPostId(id)?.let { Maybe.just(GetOrFetchResult(it, false)) }
            ?: fetchPostById(id).map {
                GetOrFetchResult(
                    getHelperForFeedItem(it),
                    true
                )
            }
    }

    fun fetchPostById(id: String): Maybe<IFeedItem> {
        // The id is normalized with formatPostId before the request, and the whole response is
        // also run through processFeedResponse. Maybe.fromCallable turns a missing first post into
        // an empty Maybe.
        return api.fetchPostsByIds(listOf(formatPostId(id)))
            .doOnError { Timber.e(it, "Got a throwable 3 in processPosts") }
            .subscribeOn(Schedulers.io())
            .sideEffectCompletable {
                processFeedResponse(it).doOnError { error -> Timber.e(error, "Got a throwable 4 in processPosts") }
            }.flatMapMaybe { Maybe.fromCallable { it.posts.firstOrNull() } }
    }

    /**
     * Screen selections shared across callers. AtomicReference makes each read or write see a
     * whole value from any thread.
     */
    val selectedRecognition = AtomicReference<String?>()

    val selectedClaims = AtomicReference<List<IBonusRedemption>>(emptyList())

    fun createPeopleDataSource(): ISearchDataSource<IUser> = UserPagedSearchDataSource(10)

    /**
     * Emits full posts, unlike createFeedDataSource, which emits id/date entries.
     */
    fun createMainFeedDataSource(): ISimpleDataSource<IFeedItem> = ActivitiesDataSource()

    fun createFeedDataSource(): SimpleItemKeyedDataSource<Date, FeedItemConfiguration> {
        return FeedDataSource()
    }

    /**
     * Pages through the given ids in chunks of PAGE_SIZE.
     */
    fun createAllRollupsDataSource(postIds: Iterable<String>): SimplePageKeyedDataSource<FeedItemConfiguration> {
        return RollupsDataSource(postIds)
    }

    fun createMediaDataSource(): ISearchDataSource<MediaLink.Giphy> {
        return MediaDataSource(featureManager.defaultMediaSearchQuery)
    }

    val highFivesMap = ConcurrentHashMap<String, BehaviorSubject<Set<String>>>()
    val commentsCountMap = ConcurrentHashMap<String, BehaviorSubject<Int>>()

    fun postRecognition(input: PostRecognitionInput): Completable {
        // On success the viewer's balance is refreshed and feed subscribers are told to reload.
        return api.postRecognition(input).sideEffectCompletable {
            authManager.refreshViewerBalance()
        }.doOnSuccess {
            invalidateFeed()
        }.ignoreElement()
    }

    fun claimHighFive(claimId: String): Completable {
        // Completable.defer postpones the refreshViewerBalance call until the claim has completed,
        // so a failed claim never starts a refresh.
        return api.claimHighFive(claimId).andThen(Completable.defer {
            authManager.refreshViewerBalance()
        })
    }

    fun postHighFive(postId: String): Completable {
        // Updates the balance with the giving balance returned alongside the high five, so no
        // separate balance request is needed.
        return api.postHighFive(postId)
            .doOnSuccess { authManager.updateGivingBalance(it.from.givingBalance) }
            .ignoreElement()
    }

    fun postComment(postId: String, comment: String): Single<IComment> {
        return api.postComment(postId, comment).map {
            // The text is preformatted in place before the comment reaches the caller.
            it.onPreformatText(richTextFormatter)
            return@map it
        }
    }

    fun deleteComment(postId: String, commentId: String): Completable {
        return api.deleteComment(postId, commentId)
    }

    fun editComment(postId: String, commentId: String, message: String): Single<Comment> {
        return api.editComment(postId, commentId, message).map {
            it.onPreformatText(richTextFormatter)
            return@map it
        }
    }

    fun editRecognitionMessage(postId: String, message: String): Completable {
        // The edited post goes back through processPosts, so it is sorted, preformatted and given
        // to the helper cache like a fetched post.
        return api.editPost(postId, body = EditPostBody(message = message))
            .flatMapCompletable { processPosts(listOf(it)) }
    }

    fun editPostPrivacy(postId: String, isPrivate: Boolean): Completable {
        val newPrivacy = if (isPrivate) Privacy.PRIVATE else Privacy.PUBLIC
        return api.editPost(postId, body = EditPostBody(privacy = newPrivacy))
            .flatMapCompletable { processPosts(listOf(it)) }
    }

    fun reportPost(postId: String, message: String? = null): Completable {
        // The feed is invalidated only after the report completes.
        return api.reportPost(postId, message).doOnComplete { invalidateFeed() }
    }

    fun getHelperForFeedItem(feedItem: IFeedItem): FeedItemHelper {
        Timber.d("item_debug 2getHelperForFeedItem ${feedItem.id}")
        return feedItemHelperCache.exchangeItemForHelper(feedItem)
    }

    fun getHelperForPostId(id: String): FeedItemHelper? {
        val inCache = feedItemHelperCache.getItem(id)
        Timber.d("3 getHelperForFeedItem $id $inCache")
        return inCache
    }

    private fun fetchMissingUsers(posts: List<FeedItem?>): Completable {
        // Collects every user id the posts refer to into one set, so an id shared by several posts
        // is looked up once. Null posts add nothing.
        val userIds = posts.fold(mutableSetOf<String>()) { acc, feedItem ->
            feedItem?.collectInvolvedIdsInto(acc)
            return@fold acc
        }
        return userManager.fetchMissingUsers(userIds)
    }

    /**
     * wasFetched tells the caller whether a network request was needed to get the item.
     */
    data class GetOrFetchResult<T>(val item: T, val wasFetched: Boolean)

    /**
     * Reads the current feed filter with blockingFirst, so it blocks the calling thread until the
     * filter stream emits. An error from that stream is logged and rethrown. legacyQuery is passed
     * to mapToLegacyClaims: FeedDataSource uses the default true, and ActivitiesDataSource passes
     * false.
     */
    private fun getBaseQuery(legacyQuery: Boolean = true): PostsQuery {
        val filterSelections =
            filterRepo.observeFeedFilterSelections().doOnError { Timber.e(it) }.blockingFirst()
        return PostsQuery().sortBy(PostsQuery.SortType.CREATED_AT).excludeFollows(true)
            .expand(
                PostsQuery.ExpandType.COMMENTS,
                PostsQuery.ExpandType.ITEM,
                PostsQuery.ExpandType.ITEM_ORDER,
                PostsQuery.ExpandType.FLAGS
            )
            .includeSpecialEvents(PostsQuery.SpecialEventType.PUBLIC)
            .rollup(filterSelections.activityType == PostActivityType.ALL)
            .filterByGroupIds(filterSelections.groupFilterIds)
            .mapToLegacyClaims(legacyQuery)
            .apply {
                // The activity type narrows the post types. ALL asks for five types and also turns
                // rollups on above, while REDEMPTIONS asks for redemptions and behavior bonuses.
                // Any other value adds no type filter.
                when (filterSelections.activityType) {
                    PostActivityType.ALL -> filterPostTypes(
                        PostsQuery.PostType.RECOGNITION,
                        PostsQuery.PostType.SPECIAL_RECOGNITION,
                        PostsQuery.PostType.MILESTONE_RECOGNITION,
                        PostsQuery.PostType.BEHAVIOR_BONUS,
                        PostsQuery.PostType.REDEMPTION
                    )
                    PostActivityType.RECOGNITION -> filterPostTypes(
                        PostsQuery.PostType.RECOGNITION,
                    )
                    PostActivityType.SPECIAL_RECOGNITION -> filterPostTypes(
                        PostsQuery.PostType.SPECIAL_RECOGNITION,
                    )
                    PostActivityType.REDEMPTIONS -> filterPostTypes(
                        PostsQuery.PostType.REDEMPTION,
                        PostsQuery.PostType.BEHAVIOR_BONUS
                    )
                    else -> Unit
                }
                // The relationship selection maps to a reports type. Any other value leaves
                // reports unfiltered.
                when (filterSelections.relationshipType) {
                    RelationshipType.DIRECT_REPORTS -> filterByReportsType(PostsQuery.ReportsType.DIRECT)
                    RelationshipType.PEOPLE_I_FOLLOW -> filterByReportsType(PostsQuery.ReportsType.FOLLOWING)
                    RelationshipType.FULL_REPORTING_CHAIN -> filterByReportsType(PostsQuery.ReportsType.FULL)
                    else -> Unit
                }
            }
    }

    internal fun processFeedResponse(feed: Feed): Completable {
        return processPosts(feed.posts)
    }

    /**
     * Merges one Completable for missing users with one Completable per post. The result completes
     * once users are loaded and every post is processed. Per-post errors are caught and logged, so
     * only the user fetch can fail the merge.
     */
    internal fun processPosts(posts: List<FeedItem?>): Completable {
        val completables = mutableListOf<Completable>()

        completables.add(fetchMissingUsers(posts))

        val itemIds = posts.map { it?.id }
        Timber.d("item_debug processPosts $itemIds ")

        completables.addAll(
            posts.map { feedItem ->
                Completable.fromCallable {
                    try {
                        /**
                         * Logic that should only process claims from bonus redemptions
                         */
                        val claims = (feedItem as? IClaimsRedemption)?.claims
                        val senderIds =
                            claims?.mapNotNull { it.senderId }?.toSet() ?: emptySet()
                        // This subscription is not part of the merged result, so processPosts can
                        // complete before these sender users arrive. Posts without claims make no
                        // request.
                        if (senderIds.isNotEmpty()) {
                            userManager.fetchMissingUsers(senderIds).subscribe(
                                {},
                                { Timber.e(it, "item_debug Failed to fetch claim senders in processPosts") }
                            )
                        }
                        /**
                         * Logic that should only process recognitions from posts
                         */
                        if (feedItem != null) {
                            // Sorting reads viewerId. Without a signed-in viewer it throws, and
                            // the catch below logs the error and skips the rest of this post,
                            // including helper registration.
                            feedItem.sortHighFives(viewerId)
                        }
                        if (feedItem is Recognition) {
                            feedItem.sortRecipients(viewerId)
                        }
                        /**
                         * Global logic that should process format sender message and preformat it
                         */
                        if (feedItem is Prefromattable) feedItem.onPreformatText(
                            richTextFormatter
                        )
                        // Registration in the helper cache comes last, so the helper receives the
                        // sorted and preformatted post.
                        if (feedItem != null) {
                            Timber.d("1getHelperForFeedItem ${feedItem.id}")
                            getHelperForFeedItem(feedItem)
                        }
                    } catch (e: Throwable) {
                        Timber.e(e, "item_debug Got a throwable 1 in processPosts")
                    }
                }
                    .subscribeOn(Schedulers.computation())
            }
        )
        // merge subscribes to all parts at once, so the per-post work runs in parallel on the
        // computation scheduler.
        return Completable.merge(completables)
            .doOnError { Timber.e(it, "Got a throwable 2 in processPosts") }
    }

    /**
     * Keyed by creation date, and emits only id/date entries. Each load records rollupOlderThan
     * from the response and sends it back with the next load, so rolled-up groups continue where
     * the previous page stopped.
     */
    inner class FeedDataSource :
        SimpleItemKeyedDataSource<Date, FeedItemConfiguration>(PAGE_SIZE) {
        var rollupOlderThan: String? = null

        override fun extractKey(item: FeedItemConfiguration): Date {
            return item.creationDate
        }

        override fun loadFirst(pageSize: Int): Single<List<FeedItemConfiguration>> {
            return api.fetchFeed(getBaseQuery().page(1).pageSize(pageSize), true)
                .sideEffectCompletable { processFeedResponse(it) }
                .doOnSuccess { rollupOlderThan = it.rollupOlderThan }
                .map { feed ->
                    return@map feed.posts.flatMap {
                        // Null posts are dropped rather than turned into entries.
                        it?.let {
                            listOf(FeedItemConfiguration.Normal(it.id, it.createdAt))
                        } ?: emptyList()
                    }.sortedByPinnedDateOrCreationDate(feed)
                }
        }

        override fun loadAfter(
            key: Date,
            pageSize: Int
        ): Single<List<FeedItemConfiguration>> {
            // Continues from the date of the last loaded item. rollupOlderThan is null until a
            // load has stored one.
            return api.fetchFeed(
                getBaseQuery()
                    .olderThanDate(key)
                    .pageSize(pageSize)
                    .rollupOlderThan(rollupOlderThan),
                false
            )
                .sideEffectCompletable { processFeedResponse(it) }
                .doOnSuccess { rollupOlderThan = it.rollupOlderThan }
                .map { feed ->
                    return@map feed.posts.flatMap {
                        it?.let {
                            listOf(FeedItemConfiguration.Normal(it.id, it.createdAt))
                        } ?: emptyList()
                    }.sortedByPinnedDateOrCreationDate(feed)
                }
        }
    }

    /**
     * Loads recognitions for one user's profile, keyed by post id and filtered by the chosen
     * relation type. Unlike FeedDataSource, results keep server order with no pinned sorting.
     */
    inner class ProfileRecognitionDataSource(private val userId: String) :
        SimpleItemKeyedDataSource<String, FeedItemConfiguration>(PAGE_SIZE) {
        private var postRelationType: PostRelationType =
            PostRelationType.ALL

        fun updateRelationType(type: PostRelationType) {
            postRelationType = type
            // refresh runs after the new type is stored, so reloaded pages use it.
            refresh()
        }

        private fun getBaseProfileQuery(): PostsQuery {
            return PostsQuery().sortBy(PostsQuery.SortType.CREATED_AT).excludeFollows(true)
                .expand(
                    PostsQuery.ExpandType.COMMENTS, PostsQuery.ExpandType.FLAGS
                )
                .filterPostTypes(
                    PostsQuery.PostType.RECOGNITION,
                    PostsQuery.PostType.SPECIAL_RECOGNITION
                )
                .includeSpecialEvents(PostsQuery.SpecialEventType.ALL)
                .filterByUser(userId)
                .filterUserPostRelation(postRelationType)
        }

        override fun extractKey(item: FeedItemConfiguration): String {
            return item.id
        }

        override fun loadFirst(pageSize: Int): Single<List<FeedItemConfiguration>> {
            Timber.d("loadFirst $pageSize")
            return api.fetchPostsForProfile(getBaseProfileQuery().page(1).pageSize(pageSize))
                .sideEffectCompletable { processFeedResponse(it) }
                .map {
                    return@map it.posts.flatMap {
                        it?.let {
                            listOf(FeedItemConfiguration.Normal(it.id, it.createdAt))
                        } ?: emptyList()
                    }
                }
        }

        override fun loadAfter(
            key: String,
            pageSize: Int
        ): Single<List<FeedItemConfiguration>> {
            Timber.d("loadFirst $pageSize $key")
            // Pages by the last post id rather than by a date.
            return api.fetchPostsForProfile(
                getBaseProfileQuery().olderThan(key).pageSize(pageSize)
            )
                .sideEffectCompletable { processFeedResponse(it) }
                .map {
                    return@map it.posts.flatMap {
                        it?.let {
                            listOf(FeedItemConfiguration.Normal(it.id, it.createdAt))
                        } ?: emptyList()
                    }
                }
        }

        private fun filterByRelations(
            feed: Feed,
            relationType: PostRelationType
        ): List<FeedItem?> {
            return when (relationType) {
                PostRelationType.ALL -> {
                    feed.posts
                }
                PostRelationType.WITH_YOU ->
                    feed.posts.filterNotNull()
                        .filter { it.viewerHasHighFived(userId) }
                PostRelationType.RECEIVED ->
                    feed.posts.filter { it?.from?.id == userId }
                PostRelationType.SENT ->
                    feed.posts.filterNotNull()
                        .filter { it.viewerIsSender(userId) }
                else -> throw IllegalArgumentException("wrong relationType was passed")
            }
        }
    }

    /**
     * Emits full posts and builds queries with legacyQuery false. oldestRollup plays the same role
     * as rollupOlderThan in FeedDataSource, and it is atomic so loads on different threads see the
     * latest value.
     */
    inner class ActivitiesDataSource :
        SimpleItemKeyedDataSource<Date, IFeedItem>(PAGE_SIZE) {

        val oldestRollup = AtomicReference<String?>(null)
        override fun extractKey(item: IFeedItem): Date {
            return item.createdAt
        }

        override fun loadFirst(pageSize: Int): Single<List<IFeedItem>> {
            return api.fetchFeed(getBaseQuery(false).page(1).pageSize(pageSize), true)
                .sideEffectCompletable { processFeedResponse(it) }
                .doOnSuccess { oldestRollup.set(it.rollupOlderThan) }
                .map { feed ->
                    return@map feed.posts.filterNotNull()
                }
        }

        override fun loadAfter(
            key: Date,
            pageSize: Int
        ): Single<List<IFeedItem>> {
            return api.fetchFeed(
                getBaseQuery(false)
                    .olderThanDate(key)
                    .pageSize(pageSize)
                    .rollupOlderThan(oldestRollup.get()),
                false
            )
                .sideEffectCompletable { processFeedResponse(it) }
                .doOnSuccess { oldestRollup.set(it.rollupOlderThan) }
                .map { feed ->
                    return@map feed.posts.filterNotNull()
                }
        }
    }

    /**
     * Page keys start at 0, and each page fetches one chunk of ids.
     */
    inner class RollupsDataSource(postIds: Iterable<String>) :
        SimplePageKeyedDataSource<FeedItemConfiguration>(PAGE_SIZE, 0) {
        /**
         * Chunks are always PAGE_SIZE ids, whatever pageSize the paging base passes to loadPage. With no
         * ids this list is empty, and loading page 0 throws IndexOutOfBoundsException.
         */
        val pages = postIds.chunked(PAGE_SIZE)

        override fun loadPage(
            page: Int,
            pageSize: Int
        ): Single<IPageKeyedResult<FeedItemConfiguration>> {
            // For example, 25 ids make chunks of 10, 10 and 5. Page 0 has no previous page and
            // next page 1, and page 2 has previous page 1 and no next page.
            val paginationData = PaginationData(
                currentPage = page,
                previousPage = if (page > 0) page - 1 else null,
                nextPage = if (pages.getOrNull(page + 1) != null) page + 1 else null
            )

            return api.fetchPostsByIds(pages[page])
                .sideEffectCompletable { processFeedResponse(it) }
                .map {
                    // Posts returned as null are dropped, so a page can hold fewer entries than it
                    // had ids.
                    return@map it.posts.flatMap {
                        it?.let {
                            listOf(FeedItemConfiguration.Normal(it.id, it.createdAt))
                        } ?: emptyList()
                    }
                }.map {
                    // The cast widens the result to the interface type the Single declares.
                    return@map PageKeyedResult(
                        items = it,
                        paginationData = paginationData
                    ) as IPageKeyedResult<FeedItemConfiguration>
                }
        }
    }

    /**
     * Searches GIFs by offset in pages of 10, starting with the feature manager's default query.
     */
    inner class MediaDataSource(defaultQuery: String) :
        SimpleOffsetDataSource<MediaLink.Giphy>(10), ISearchDataSource<MediaLink.Giphy> {
        private val searchQuery: AtomicReference<String> = AtomicReference(defaultQuery)

        override fun searchFor(term: String?) {
            // A null term is searched as an empty string, and refresh reloads with the new query.
            searchQuery.set(term ?: "")
            refresh()
        }

        override fun loadItems(
            cursor: Int,
            size: Int
        ): Single<List<MediaLink.Giphy>> {
            // cursor is passed as the offset and size as the page size.
            return fetchGifMedia(searchQuery.get(), cursor, size)
        }
    }

    companion object {
        private const val postIdSuffix = "post_"
        /**
         * Strips a leading "post_", so "post_123" becomes "123". An id without that leading text
         * is returned unchanged.
         */
        fun formatPostId(id: String): String {
            return if (id.contains(postIdSuffix)) {
                id.removePrefix(postIdSuffix)
            } else {
                id
            }
        }
    }
}

/**
 * Page size shared by the data sources in this file, and also the chunk size for rollup ids.
 */
private const val PAGE_SIZE = 10

// Pinned recognitions come first (latest pin first); everything else is ordered by creation date, newest first.
internal fun List<FeedItemConfiguration>?.sortedByPinnedDateOrCreationDate(
    feed: Feed,
): List<FeedItemConfiguration> {
    // Each comparison looks up both entries in feed.posts after passing both ids through
    // formatPostId, so a "post_" prefix on either side still matches. An entry that isn't found
    // counts as unpinned. A null receiver list gives an empty list.
    return this?.sortedWith(Comparator { first, second ->
        val firstFromFeed = feed.posts.find { post ->
            post?.let { FeedRepo.formatPostId(it.id) } == FeedRepo.formatPostId(first.id)
        }
        val isFirstPinned = firstFromFeed is Recognition && firstFromFeed.isPinned == true
        val secondFromFeed = feed.posts.find { post ->
            post?.let { FeedRepo.formatPostId(it.id) } == FeedRepo.formatPostId(second.id)
        }
        val isSecondPinned = secondFromFeed is Recognition && secondFromFeed.isPinned == true
        when {
            isFirstPinned && !isSecondPinned -> -1
            !isFirstPinned && isSecondPinned -> 1
            else -> {
                // This branch is reached only when both entries are pinned or both are unpinned.
                // When both are pinned and the pin-date comparison yields a value, that value
                // decides.
                val pinDateComparison = if (isFirstPinned && isSecondPinned) {
                    (secondFromFeed as Recognition).pinnedRecognitionDetails?.pinDate
                        ?.compareTo((firstFromFeed as Recognition).pinnedRecognitionDetails?.pinDate)
                } else {
                    null
                }
                // The arguments are reversed to get newest first: an entry created on the 2nd
                // sorts before one created on the 1st.
                pinDateComparison ?: second.creationDate.compareTo(first.creationDate)
            }
        }
    }) ?: emptyList()
}
