/*
 * Serves award screens with a badge count stream, a nomination-submitted event stream, paged
 * sources for awards, nominee search and the user's nominations, and a one-shot load of all of the
 * user's nominees. The awards source combines two page fetchers over the same page size: live
 * awards, and ended awards with answered = true. Award and nomination pages also pass the user ids
 * they refer to into userManager.fetchMissingUsers as a side effect of loading. The nominee search
 * source returns nothing until a term is set through searchFor.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.data.datasource.SimpleConnectionDataSource
import com.ixtadex.mobile.data.datasource.SimpleFetchDataSource
import com.ixtadex.mobile.data.paging.CompositePageFetcher
import com.ixtadex.mobile.data.paging.ConnectionPageFetcher
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.model.award.IAward
import com.ixtadex.mobile.domain.model.award.IAwardStatus
import com.ixtadex.mobile.domain.model.award.INomination
import com.ixtadex.mobile.domain.model.award.NomineeSubmission
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.paging.ISearchDataSource
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.pushSuccessToObserver
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.common.ConnectionPage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class AwardsRepo(
    private val api: Api,
    private val userManager: IUserManager
) {

    /**
     * Nothing in this class reads or writes this; it is only held here for callers.
     */
    var selectedAward: IAward? = null
    /**
     * Starts at 0, so subscribers get a value before the first fetch completes.
     */
    private val awardsBadgeCountSubject = BehaviorSubject.createDefault(0)
    /**
     * No replay, so only subscribers present when a submission completes receive the event.
     */
    private val nominationSubmittedSubject = PublishSubject.create<Unit>()

    fun observeAwardsBadgeCount(): Observable<Int> = awardsBadgeCountSubject
    fun observeNominationSubmitted(): Observable<Unit> = nominationSubmittedSubject

    /**
     * The count itself is dropped from the Completable; callers read it through
     * observeAwardsBadgeCount.
     */
    fun fetchAwardsBadgeCount(): Completable = api.fetchAwardsBadgeCount()
        .pushSuccessToObserver(awardsBadgeCountSubject)
        .ignoreElement()

    fun getAwardsDataSource(
        pageSize: Int
    ): ISimpleDataSource<IAward> {
        return SimpleFetchDataSource(
            pageSize = pageSize,
            fetcher = CompositePageFetcher(
                listOf(
                    AwardPageFetcher(api, userManager, pageSize, IAwardStatus.LIVE),
                    AwardPageFetcher(api, userManager, pageSize, IAwardStatus.ENDED, answered = true)
                )
            )
        )
    }

    fun getAwardNominationSearchDataSource(
        awardId: String,
        pageSize: Int
    ): ISearchDataSource<IUser> {
        return AwardNomineeSearchDataSource(
            api = api,
            pageSize = pageSize,
            awardId = awardId
        )
    }

    fun getMyNominationsDataSource(
        awardId: String,
        pageSize: Int
    ): ISimpleDataSource<INomination> {
        return MyNominationsDataSource(
            api = api,
            pageSize = pageSize,
            awardId = awardId,
            userManager = userManager
        )
    }

    /**
     * Uses pages of 100, starting with no cursor and a fresh list, so each call collects into its
     * own list.
     */
    fun fetchAllMyNominees(awardId: String): Single<List<IUser>> =
        fetchNomineesPages(awardId, 100, null, mutableListOf())

    // Follows page cursors until the last page, collecting all nominees into result
    private fun fetchNomineesPages(
        awardId: String,
        pageSize: Int,
        endCursor: String?,
        result: MutableList<IUser>
    ): Single<List<IUser>> {
        return api.fetchMyNominees(
            awardId = awardId,
            pageSize = pageSize,
            after = endCursor
        )
            .flatMap { page ->
                val users = page.edges.map { it.item }
                // Each page's users are registered with userManager and added to the shared
                // result. Example: pages of 100, 100 and 30, with hasNextPage true, true, false,
                // make three requests and give 230 users. A failure on any page fails the whole
                // Single.
                userManager.addUsers(users)
                result.addAll(users)
                if (page.pageInfo.hasNextPage) {
                    fetchNomineesPages(awardId, pageSize, page.pageInfo.endCursor, result)
                } else {
                    Single.just(result)
                }
            }
    }

    fun submitNominee(
        input: NomineeSubmission
    ): Completable = api.submitNominee(
        input = input
    ).doOnComplete {
        // Emitted only after the API call completes; an error emits nothing.
        nominationSubmittedSubject.onNext(Unit)
    }

    private class AwardPageFetcher(
        val api: Api,
        val userManager: IUserManager,
        val pageSize: Int,
        val status: IAwardStatus,
        val answered: Boolean? = null
    ) : ConnectionPageFetcher<IAward>() {

        /**
         * The request uses the page size given at construction, not the pagesSize argument.
         */
        override fun fetchAfterCursor(
            pagesSize: Int,
            cursor: String?
        ): Single<ConnectionPage<IAward>> {
            return api.fetchAwards(
                pageSize = pageSize,
                after = cursor,
                answered = answered,
                status = status
            ).sideEffectCompletable { page ->
                fetchMissingUsers(page)
            }
        }

        private fun fetchMissingUsers(
            page: ConnectionPage<IAward>
        ): Completable {
            return Single.fromCallable {
                // Nominated user ids from every award on the page are flattened and de-duplicated.
                // They are computed when the Completable is subscribed.
                page.edges.flatMap { it.item.myNominatedUserIds }.toSet()
            }.flatMapCompletable { userIds ->
                userManager.fetchMissingUsers(userIds)
            }
        }

    }

    private class AwardNomineeSearchDataSource(
        val api: Api,
        val awardId: String,
        pageSize: Int
    ) : SimpleConnectionDataSource<IUser>(pageSize), ISearchDataSource<IUser> {

        /**
         * Null until searchFor is called; searchFor(null) sets it back to null.
         */
        private var searchTerm: String? = null

        override fun searchFor(term: String?) {
            this.searchTerm = term
            // The term is stored before refresh() runs, so the loads that follow read the new
            // term.
            refresh()
        }

        override fun loadAfter(
            cursor: String?,
            pageSize: Int
        ): Single<ConnectionPage<IUser>> {
            // The copy into a local makes the null check a smart cast and keeps one term for the
            // whole load.
            val searchTerm = searchTerm
            // Without a term, an empty page is returned and no request is made.
            if (searchTerm == null) return Single.just(ConnectionPage.empty())
            return api.searchEligibleNominees(
                awardId = awardId,
                searchTerm = searchTerm,
                after = cursor
            )
        }

    }

    private class MyNominationsDataSource(
        val api: Api,
        val userManager: IUserManager,
        val awardId: String,
        pageSize: Int
    ) : SimpleConnectionDataSource<INomination>(pageSize) {

        override fun loadAfter(
            cursor: String?,
            pageSize: Int
        ): Single<ConnectionPage<INomination>> {
            return api.fetchMyNominations(
                awardId = awardId,
                pageSize = pageSize,
                after = cursor
            ).sideEffectCompletable { page ->
                val userIds = page.edges.map { it.item.nomineeId }.toSet()
                userManager.fetchMissingUsers(userIds)
            }
        }

    }

}
