/*
 * Serves sync-up pages, their comments and an upcoming count as RxJava streams. Loaded sync-ups go
 * to processSyncUp and comments to processComments, whose Completables are attached through
 * sideEffectCompletable and ask userManager for the users the data references. The count lives in
 * upcomingCountSubject, which fetchUpcommingCount writes and observeUpcomingCount exposes.
 */
package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.data.datasource.SimpleOffsetDataSource
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.sync_up.ISyncUp
import com.ixtadex.mobile.domain.paging.ISimpleDataSource
import com.ixtadex.mobile.domain.util.pushSuccessToObserver
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.post.Comment

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SyncUpRepo(
    private val api: Api,
    private val userManager: IUserManager,
    private val richTextFormatter: RichTextFormatter
) {
    /**
     * Seeded with 0, so a new subscriber gets a value at once and then each later push from
     * fetchUpcommingCount.
     */
    private val upcomingCountSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    var selectedSyncup: ISyncUp? = null

    fun observeUpcomingCount(): Observable<Int> = upcomingCountSubject

    /**
     * Pushes 0 into upcomingCountSubject through pushSuccessToObserver and drops the value, so
     * callers learn only of completion.
     */
    fun fetchUpcommingCount(): Completable {
        return Single.just(0).pushSuccessToObserver(upcomingCountSubject).ignoreElement()
    }

    fun getUpcomingDataSource(): ISimpleDataSource<ISyncUp> {
        // Each call builds a new source with pages of 10; loadItems ignores cursor and size and
        // returns an empty list routed through processSyncUp.
        return object : SimpleOffsetDataSource<ISyncUp>(pageSize = 10) {
            override fun loadItems(cursor: Int, size: Int): Single<List<ISyncUp>> {
                return Single.just(emptyList<ISyncUp>()).sideEffectCompletable(::processSyncUp)
            }
        }
    }

    fun getPastDataSource(): ISimpleDataSource<ISyncUp> {
        return object : SimpleOffsetDataSource<ISyncUp>(pageSize = 10) {
            override fun loadItems(cursor: Int, size: Int): Single<List<ISyncUp>> {
                return Single.just(emptyList<ISyncUp>()).sideEffectCompletable(::processSyncUp)
            }
        }
    }

    fun fetchAllComments(syncUpId: String): Single<List<IComment>> {
        return Single.fromCallable<List<IComment>> {
            val result: MutableList<IComment> = mutableListOf()
            var shouldLoadMore = true
            // The loop ends once a page holds fewer than 20 items; the empty page here has size 0,
            // so it stops after one pass.
            while (shouldLoadMore) {
                val comments = emptyList<IComment>()
                result.addAll(comments)
                // a full page means there may be more to load
                shouldLoadMore = comments.size >= 20
            }
            // sortedBy with a nullable key puts comments without createdAt first, then orders the
            // rest ascending by time.
            result.sortedBy { it.createdAt?.time }
        }.sideEffectCompletable { comments ->
            processComments(comments)
        }.subscribeOn(Schedulers.io())
    }

    fun postComment(syncUpId: String, comment: String): Single<IComment> {
        // Inside the lambda, comment is the emitted IComment, shadowing the String parameter.
        return Single.just<IComment>(Comment("", null, null, "", true)).sideEffectCompletable { comment ->
            processComments(listOf(comment))
        }
    }

    private fun processSyncUp(syncUps: List<ISyncUp>): Completable {
        // A set collapses repeats, so requester a with attendees a and b yields just {a, b}.
        val uniqueIds = mutableSetOf<String>()
        syncUps.forEach { syncUp ->
            uniqueIds.add(syncUp.requesterHgId)
            uniqueIds.addAll(syncUp.attendeeHgIds)
        }
        return userManager.fetchMissingUsers(uniqueIds, useHgSource = true)
    }

    private fun processComments(comments: List<IComment>): Completable {
        // merge subscribes to both tasks together, user fetching on io and formatting on
        // computation, and completes only when both do; the first error ends it.
        return Completable.merge(
            listOf(
                userManager.fetchMissingUsers(comments.mapNotNull { it.creatorId }.toSet(), useHgSource = true)
                    .subscribeOn(Schedulers.io()),
                Completable.fromCallable {
                    comments.forEach {
                        it.onPreformatText(richTextFormatter)
                    }
                }.subscribeOn(Schedulers.computation())
            )
        )
    }

}
