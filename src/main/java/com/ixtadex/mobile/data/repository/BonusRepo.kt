/*
 * Serves bonus and incentive data to the app by combining the network Api, the local BonusCache
 * and a feature flag from performanceFeatureManager that chooses between the bonus and incentive
 * paths. A bulk sync refreshes the feature flags first and then pages through the whole remote
 * list recursively. It replaces the cache contents only after every fetch has succeeded, and bonus
 * search then reads from that cache through Paging pagers. The inner data source classes wrap the
 * paged API calls for lists, and their first page is merged with the viewer's redemptions or
 * recent claims. Callers share the mutable state in bonusForWellnessPrimer, selectedBonus and
 * myBonusesChangedSubject, which all live on this one repository instance.
 */
package com.ixtadex.mobile.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava3.observable
import com.ixtadex.mobile.cache.bonus.BehaviorBonusEntity
import com.ixtadex.mobile.cache.bonus.BonusCache
import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.datasource.SimpleConnectionDataSource
import com.ixtadex.mobile.data.datasource.SimpleItemKeyedDataSource
import com.ixtadex.mobile.data.datasource.SimplePageKeyedDataSource
import com.ixtadex.mobile.domain.interfaces.IPerformanceFeatureManager
import com.ixtadex.mobile.domain.model.bonus.ClaimStatus
import com.ixtadex.mobile.domain.model.bonus.EarnBonusInput
import com.ixtadex.mobile.domain.model.bonus.IBehaviorBonus
import com.ixtadex.mobile.domain.model.bonus.IBonusCategory
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.bonus.IIncentive
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.model.bonus.IncentiveInput
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.bonus.BehaviorBonus
import com.ixtadex.mobile.network.model.bonus.toPair
import com.ixtadex.mobile.network.model.common.ConnectionEdge
import com.ixtadex.mobile.network.model.common.ConnectionPage
import com.ixtadex.mobile.network.model.incentives.asBonusEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.io.File
import java.util.Date
import timber.log.Timber

class BonusRepo(
        private val api: Api,
        private val authManager: AuthManager,
        private val bonusCache: BonusCache,
        private val performanceFeatureManager: IPerformanceFeatureManager,
) {

    companion object {
        /**
         * Page size used by every data source here and by fetchIncentives and fetchIncentiveClaims
         * when no size is passed; the bulk fetches use 40 instead.
         */
        const val DEFAULT_PAGE_SIZE = 20
    }

    var selectedBonus: IBehaviorBonus? = null
    /**
     * Written only by findWellnessGoalBonus and read-only to callers; it stays null until that
     * call succeeds, and also when no bonus matches.
     */
    var bonusForWellnessPrimer: IBehaviorBonus? = null
        private set

    /* indicates whether we should use bonuses or incentives for rendering views */
    val hasIncentivesFlag: Boolean
        get() = performanceFeatureManager.hasIncentives

    /**
     * A PublishSubject delivers only to observers subscribed at the time of the event, so a screen
     * that subscribes after a redemption misses that signal.
     */
    val myBonusesChangedSubject = PublishSubject.create<Unit>()

    /**
     * This is a getter, so each read builds a new item-keyed source whose key for the next page is
     * the last redemption's id.
     */
    val myBonusesDataSource: ISimpleDataSource<IBonusRedemption>
        get() =
                object : SimpleItemKeyedDataSource<String, IBonusRedemption>(
                                pageSize = DEFAULT_PAGE_SIZE
                        ) {
                    override fun extractKey(item: IBonusRedemption) = item.id

                    // The first page comes from the viewer lookup below, which yields an empty
                    // list rather than an error when no viewer id is set.
                    override fun loadFirst(pageSize: Int) = fetchViewerBonusRedemptions(pageSize)

                    override fun loadAfter(key: String, pageSize: Int) =
                            fetchViewBonusRedemptionsAfter(key, pageSize)
                }

    /**
     * Finds the first bonus with a positive wellness goal from the API and keeps it as
     * [bonusForWellnessPrimer].
     */
    fun findWellnessGoalBonus(): Completable =
            api.fetchBonuses(null, "wellness_goal", "desc", perPage = 1)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        // Because the request asks for one item sorted descending by
                        // wellness_goal, at most one bonus is examined; an empty page leaves the
                        // field null.
                        bonusForWellnessPrimer =
                                it.behaviorBonuses.firstOrNull { it.wellnessGoal ?: 0 > 0 }
                    }
                    .ignoreElement()

    /** Refetches all the bonuses/incentives and saves them to the cache */
    fun fetchAndSaveAllBonuses(): Completable {
        // fetchFeatures runs first so that hasIncentivesFlag reflects freshly loaded features
        // before the bonus or incentive source is chosen; toSingle turns its completion into a
        // Unit value for flatMapCompletable.
        return performanceFeatureManager
                .fetchFeatures()
                .toSingle {}
                .flatMapCompletable {
                    // Both branches yield BehaviorBonus lists, since incentives are converted with
                    // asBonusEntity, so the cache save below does not depend on which branch ran.
                    val bonusesSingle =
                            if (hasIncentivesFlag) fetchAllIncentivesAtOnce()
                            else fetchAllBonusesAtOnce()

                    // Categories and bonuses are both fetched first; only then is the cache
                    // cleared and the categories and bonuses saved, so a failed fetch leaves the
                    // existing cache as it was.
                    Single.zip(
                                    fetchBonusCategories(),
                                    bonusesSingle.map { it.map { it.toPair() } }
                            ) { categories, bonuses -> categories to bonuses }
                            .flatMapCompletable { (categories, bonuses) ->
                                bonusCache
                                        .clearAll()
                                        .andThen(bonusCache.saveCategories(categories))
                                        .andThen(bonusCache.saveBonuses(bonuses))
                            }
                            .subscribeOn(Schedulers.io())
                }
    }

    /**
     * Gets a list of wellness goal bonuses that have not been notified since the passed [Date]
     * param.
     */
    fun getWellnessGoalBonusesNotNotifiedSince(time: Date): Single<out List<IBehaviorBonus>> {
        // Reads come from the cache only, so the result reflects the last fetchAndSaveAllBonuses
        // plus any notification marks.
        return bonusCache.getWellnessBonusesNotNotifiedSince(time)
    }

    /**
     * Saves a timestamp that a notification for the bonus passed in param was made. Used in
     * conjunction with [getWellnessGoalBonusesNotNotifiedSince] to keep track of which bonuses the
     * user has been notified of.
     */
    fun markWellnessBonusGoalNotifiedOn(
            bonusId: String,
            notifiedOn: Date = Date()
    ): Completable {
        // notifiedOn defaults to the current time when the caller omits it, which matches the
        // cutoff passed later to getWellnessGoalBonusesNotNotifiedSince.
        return bonusCache.saveWellnessGoalNotification(bonusId, notifiedOn)
    }

    /**
     * Claims the goal as an incentive when incentives are enabled, otherwise redeems it as a
     * bonus.
     */
    fun redeemWellnessGoal(input: EarnBonusInput): Completable =
            if (hasIncentivesFlag) claimIncentive(IncentiveInput(id = input.itemId))
            else redeemBonus(input)

    /**
     * This call goes straight to the API; it is used both by the bulk sync and by the first page
     * of BonusesDataSource.
     */
    fun fetchBonusCategories() = api.fetchBonusCategories()

    /** Fetches every page of bonuses, 40 at a time, collecting them into [currentItems]. */
    fun fetchAllBonusesAtOnce(
            currentPage: Int = 1,
            currentItems: MutableList<BehaviorBonus> = mutableListOf()
    ): Single<List<BehaviorBonus>> {
        // The same mutable list is threaded through every recursive call, so each page's items are
        // appended to one shared accumulator in page order.
        return api.fetchBonuses(page = currentPage, perPage = 40)
                .flatMap { bResult ->
                    currentItems.addAll(bResult.behaviorBonuses)
                    val nextPage = bResult.paginationData.nextPage

                    when {
                        // Recursion continues while the server reports a next page. For example,
                        // if the pages report nextPage 2, then 3, then null, three requests of 40
                        // are made and the single list of all items is emitted.
                        nextPage != null -> fetchAllBonusesAtOnce(nextPage, currentItems)
                        else -> Single.just(currentItems)
                    }
                }
    }

    /**
     * The map { it } only widens the API result to the IPageKeyedResult<IBehaviorBonus> interface
     * type; a null categoryIds is passed through unchanged.
     */
    fun fetchBonuses(
            categoryIds: List<String>? = null,
            page: Int,
            pageSize: Int
    ): Single<IPageKeyedResult<IBehaviorBonus>> =
            api.fetchBonuses(categoryIds = categoryIds, page = page, perPage = pageSize).map { it }

    /**
     * When there is no viewer id, this returns an empty list instead of failing, so the first page
     * of a bonus list still loads for a signed-out state.
     */
    fun fetchViewerBonusRedemptions(size: Int): Single<List<IBonusRedemption>> =
            authManager.viewerId?.let { api.fetchUserBonusRedemptions(size, it).map { it.posts } }
                    ?: Single.fromCallable { listOf<IBonusRedemption>() }

    /**
     * Unlike the first-page call, a missing viewer id here fails the Single with
     * IllegalArgumentException, which surfaces as a load error for later pages.
     */
    fun fetchViewBonusRedemptionsAfter(lastPostId: String, pageSize: Int): Single<List<IBonusRedemption>> {
        val viewerId = authManager.viewerId
                ?: return Single.error(IllegalArgumentException("viewerId in AuthManager is null"))

        return api.fetchUserBonusRedemptionsAfter(lastPostId, pageSize, viewerId).map { it.posts }
    }

    /**
     * Redeems a bonus, then notifies [myBonusesChangedSubject] and refreshes the viewer's
     * redemptions.
     */
    fun redeemBonus(
            input: EarnBonusInput,
            proofFile: File? = null,
            progressSubject: Subject<Double>? = null
    ): Completable =
            api.redeemBonus(input, proofFile, progressSubject).doOnComplete {
                // Both side effects run only after the API reports completion; an error skips them
                // and reaches the subscriber unchanged.
                myBonusesChangedSubject.onNext(Unit)
                myBonusesDataSource.refresh()
            }

    /** Fetches every page of incentives, 40 at a time, as bonus entities. */
    fun fetchAllIncentivesAtOnce(
            endCursor: String? = null,
            currentItems: MutableList<BehaviorBonus> = mutableListOf()
    ): Single<List<BehaviorBonus>> =
            fetchIncentives(pageSize = 40, cursor = endCursor)
                    .flatMap {
                        // Each edge's cursor is dropped here, because the cache only needs the
                        // bonus entities.
                        val newItems: List<BehaviorBonus> =
                                it.edges.map { edge -> edge.item.asBonusEntity() }
                        currentItems.addAll(newItems)

                        // Paging is cursor based: endCursor from this page is the starting point
                        // of the next request. A first call with a null cursor fetches from the
                        // start.
                        if (it.pageInfo.hasNextPage) {
                            fetchAllIncentivesAtOnce(it.pageInfo.endCursor, currentItems)
                        } else Single.just(currentItems)
                    }

    /** Uses the fetchIncentives with the `ownerId` passed is either the kazoo Id or viewerId */
    fun fetchIncentives(
            pageSize: Int = DEFAULT_PAGE_SIZE,
            cursor: String? = null
    ): Single<ConnectionPage<IIncentive>> {
        // Prefers authManager.kazooId and falls back to viewerId when it is null; the result is
        // passed as the owner id of the incentive query.
        val kazooId = authManager.kazooId ?: authManager.viewerId ?: ""
        return api.fetchIncentives(kazooId, pageSize, cursor)
    }

    /**
     * The parameters are forwarded to the API unchanged; claimStatus defaults to an empty list and
     * ownerId to null.
     */
    fun fetchIncentiveClaims(
            pageSize: Int = DEFAULT_PAGE_SIZE,
            cursor: String? = null,
            ownerId: String? = null,
            claimStatus: List<ClaimStatus> = listOf()
    ): Single<ConnectionPage<IIncentiveClaim>> =
            api.fetchIncentiveClaims(pageSize, cursor, ownerId, claimStatus)

    /**
     * Emits the value returned by the upload call; the claim flow can then pass it on.
     */
    fun uploadIncentiveProofFile(fileToUpload: File): Single<String> =
            api.uploadFile(fileToUpload)

    /**
     * This is a direct pass-through, and unlike redeemBonus it does not signal
     * myBonusesChangedSubject.
     */
    fun claimIncentive(input: IncentiveInput) = api.claimIncentive(input)

    // Data Sources
    fun getBonusSearchDataSource() = BonusSearchDataSource()

    /**
     * An inner class, so every instance reads the repository's bonusCache and always searches
     * cached data, never the API.
     */
    inner class BonusSearchDataSource {
        // initialLoadSize is set equal to pageSize, so the first load asks for 20 rows instead of
        // the Paging library's default of three pages' worth.
        private val config =
                PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false, initialLoadSize = DEFAULT_PAGE_SIZE)

        fun observeResultsFrom(terms: Observable<String>): Observable<PagingData<IBehaviorBonus>> {
            // switchMap drops the pager for the previous term as soon as a new term arrives, so
            // only results for the latest term are emitted.
            return terms.switchMap { term ->
                Pager(
                                config = config,
                                pagingSourceFactory = { bonusCache.searchBonuses(term) }
                        )
                        .observable
                        .observeOn(Schedulers.io())
                        .doOnError { error ->
                            if (error is IllegalStateException) {
                                // Only IllegalStateException is rewrapped with context and
                                // rethrown from doOnError; any other error is logged and still
                                // passes downstream, because doOnError does not swallow errors.
                                throw IllegalStateException(
                                        "Error while observing terms from paging source at BonusRepo.BonusSearchDataSource, error message: ${error.message}",
                                        error
                                )
                            } else {
                                Timber.e(error)
                            }
                        }
                        .map { it.map { bonus -> asBehaviorBonus(bonus) } }
            }
        }

        // BehaviorBonusEntity already implements IBehaviorBonus, so this is an upcast with no
        // conversion.
        private fun asBehaviorBonus(bonus: BehaviorBonusEntity): IBehaviorBonus =
                bonus
    }

    /**
     * The caller supplies both mappers, which decide how raw bonus pages become the item type T
     * shown in the list.
     */
    fun <T : Any> getBonusDataSource(
            loadFirstPageMapper:
                    (
                            List<IBonusRedemption>, List<IBonusCategory>, IPageKeyedResult<IBehaviorBonus>) -> IPageKeyedResult<T>,
            loadAfterPageMapper:
                    (Single<IPageKeyedResult<IBehaviorBonus>>) -> Single<IPageKeyedResult<T>>
    ): BonusesDataSource<T> = BonusesDataSource(loadFirstPageMapper, loadAfterPageMapper)

    /**
     * Pages bonuses filtered by [selectedCategories]; the first page is combined with the
     * viewer's redemptions and the bonus categories.
     */
    inner class BonusesDataSource<T : Any>(val loadFirstPageMapper:
                                             (
                                                     List<IBonusRedemption>,
                                                     List<IBonusCategory>,
                                                     IPageKeyedResult<IBehaviorBonus>) -> IPageKeyedResult<T>,
            val loadAfterPageMapper:
                    (Single<IPageKeyedResult<IBehaviorBonus>>) -> Single<IPageKeyedResult<T>>) : SimplePageKeyedDataSource<T>(pageSize = DEFAULT_PAGE_SIZE) {

        // The default holds only the IBonusCategory.all sentinel. Assigning a new list reloads the
        // source from page 1 through refresh().
        var selectedCategories = listOf(IBonusCategory.all)
            set(value) {
                field = value
                refresh()
            }

        // Pages are 1-based, and page 1 is treated as the first page.
        override fun loadPage(page: Int, pageSize: Int): Single<IPageKeyedResult<T>> {
            // The all sentinel never reaches the API. For example, [all] gives an empty id list,
            // and [all, c1] gives [c1.id].
            val categoryIds =
                    selectedCategories.filter { it != IBonusCategory.all }.map { it.id }

            // The request is only described here; it runs when the returned Single is subscribed.
            val rawBonusPageResult =
                    fetchBonuses(categoryIds = categoryIds, page = page, pageSize = pageSize)

            // Later pages go only through loadAfterPageMapper, so the redemptions and categories
            // appear only in the mapped first page.
            return if (page != 1) loadAfterPageMapper(rawBonusPageResult)
            else {
                // The three requests run together, and if any one fails the whole first page
                // fails; the mapper runs once with all three results.
                Single.zip(
                        fetchViewerBonusRedemptions(3), // myCurrentBonuses
                        fetchBonusCategories(),
                        rawBonusPageResult,
                        { myCurrentBonuses: List<IBonusRedemption>,
                          categories: List<IBonusCategory>,
                          rawPagedResult: IPageKeyedResult<IBehaviorBonus>,
                            ->
                            loadFirstPageMapper(myCurrentBonuses, categories, rawPagedResult)
                        }
                )
            }
        }
    }

    fun <T : Any> getIncentivesDataSource(
            dataMapper: (IBehaviorBonus) -> T,
            claimMapper: (List<IIncentiveClaim>) -> T
    ) = IncentivesDataSource(dataMapper, claimMapper)

    fun <T : Any> getIncentiveClaimsDataSource(dataMapper: (IIncentiveClaim) -> T) =
            IncentiveClaimDataSource(dataMapper)

    /** Pages incentives; the first page is preceded by an edge holding the viewer's recent claims */
    inner class IncentivesDataSource<T : Any>(
            val dataMapper: (IBehaviorBonus) -> T,
            val claimMapper: (List<IIncentiveClaim>) -> T
    ) : SimpleConnectionDataSource<T>(pageSize = DEFAULT_PAGE_SIZE) {

        // This Single is built once per data source instance and only read on the first page. It
        // asks for the viewer's three most recent claims with approved, denied or pending status.
        private val incentiveClaims =
                fetchIncentiveClaims(
                        pageSize = 3,
                        ownerId = authManager.kazooId,
                        claimStatus =
                                listOf(
                                        ClaimStatus.APPROVED,
                                        ClaimStatus.DENIED,
                                        ClaimStatus.PENDING_APPROVAL
                                )
                )

        // A null cursor requests the first page of incentives.
        override fun loadAfter(cursor: String?, size: Int): Single<ConnectionPage<T>> {
            return fetchIncentives(pageSize = size, cursor = cursor)
                    .flatMap { result ->
                        val hasNoPrevious = !result.pageInfo.hasPreviousPage
                        val transformedIncentives =
                                result.edges.map {
                                    // The incentive's own cursor is kept on each edge so that
                                    // paging continues from the server's positions.
                                    val item = dataMapper(it.item)
                                    ConnectionEdge(item, it.cursor)
                                }

                        val allEdges =
                                if (hasNoPrevious) {
                                    incentiveClaims.map {
                                        // Only the claim items are kept; their cursors are not
                                        // needed for the single summary edge.
                                        val claims = it.edges.map(ConnectionEdge<IIncentiveClaim>::item)
                                        val transformedClaims =
                                                if (claims.isNotEmpty()) {
                                                    // All claims are collapsed into one list row by
                                                    // claimMapper. The fixed cursor "claims" is used
                                                    // because this row has no server position.
                                                    val claimEdge =
                                                            ConnectionEdge(
                                                                    claimMapper(claims),
                                                                    "claims"
                                                            )
                                                    // Example: with three claims and 20 incentives, the
                                                    // first page emits 21 edges: the claim row followed
                                                    // by the incentives.
                                                    listOf(claimEdge) + transformedIncentives
                                                } else {
                                                    // When there are no claims, no summary row is added
                                                    // and the page holds only incentives.
                                                    transformedIncentives
                                                }
                                        transformedClaims.filterNotNull()
                                    }
                                } else {
                                    // Later pages skip the claims request entirely.
                                    Single.just(transformedIncentives)
                                }

                        // The server's pageInfo is kept as it was, so the next cursor still comes
                        // from the last incentive and not from the inserted claim row.
                        allEdges.map { edges ->
                            ConnectionPage(edges = edges, pageInfo = result.pageInfo)
                        }
                    }
        }
    }

    /**
     * Pages through the viewer's claims using the same owner id and status filter as the summary
     * in IncentivesDataSource, mapping each claim one to one.
     */
    inner class IncentiveClaimDataSource<T : Any>(val dataMapper: (IIncentiveClaim) -> T) :
            SimpleConnectionDataSource<T>(pageSize = DEFAULT_PAGE_SIZE) {

        override fun loadAfter(cursor: String?, size: Int): Single<ConnectionPage<T>> {
            return fetchIncentiveClaims(
                            pageSize = size,
                            cursor = cursor,
                            ownerId = authManager.kazooId,
                            claimStatus =
                                    listOf(
                                            ClaimStatus.APPROVED,
                                            ClaimStatus.DENIED,
                                            ClaimStatus.PENDING_APPROVAL
                                    )
                    )
                    .map { page ->
                        val transformedEdges =
                                page.edges.map {
                                    // Each claim is mapped on its own and keeps its server cursor,
                                    // so the page boundaries match the API's.
                                    val transformedItem = dataMapper(it.item)
                                    ConnectionEdge(transformedItem, it.cursor)
                                }

                        // Passing pageInfo through unchanged lets the base class read hasNextPage
                        // and endCursor for the next load.
                        ConnectionPage(edges = transformedEdges, pageInfo = page.pageInfo)
                    }
        }
    }
}
