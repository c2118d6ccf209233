package com.ixtadex.mobile.data.repository

import com.ixtadex.mobile.data.datasource.SimpleFetchDataSource
import com.ixtadex.mobile.data.paging.CompositePageFetcher
import com.ixtadex.mobile.data.paging.PageKeyedFetcher
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.interfaces.RichTextFormatter
import com.ixtadex.mobile.domain.model.notification.INotification
import com.ixtadex.mobile.domain.paging.IPageKeyedResult
import com.ixtadex.mobile.domain.paging.IPaginationData
import com.ixtadex.mobile.domain.util.sideEffectCompletable
import com.ixtadex.mobile.network.Api
import com.ixtadex.mobile.network.model.notification.NotificationResponse
import com.ixtadex.mobile.network.model.notification.NotificationStatus
import com.ixtadex.mobile.network.model.user.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class NotificationsRepo(
    private val api: Api,
    private val userManager: IUserManager,
    private val feedRepo: FeedRepo,
    private val richTextFormatter: RichTextFormatter
) {

    internal val unreadCountSubject = BehaviorSubject.createDefault(0)
    private val unseenFetcher = object : PageKeyedFetcher<INotification>() {
        override fun fetchPage(
            pageNumber: Int,
            pageSize: Int
        ): Single<IPageKeyedResult<INotification>> {
            return api
                .fetchNotifications(pageNumber, pageSize, NotificationStatus.unseen)
                .doOnSuccess { unreadCountSubject.onNext(it.meta.pagination.totalCount) }
                .processResponse()
        }
    }
    private val seenFetcher = object : PageKeyedFetcher<INotification>() {
        override fun fetchPage(
            pageNumber: Int,
            pageSize: Int
        ): Single<IPageKeyedResult<INotification>> {
            return api
                .fetchNotifications(pageNumber, pageSize, NotificationStatus.seen)
                .processResponse()
        }
    }
    private val compositeFetcher = CompositePageFetcher(listOf(unseenFetcher, seenFetcher))

    val notificationDataSource =
        SimpleFetchDataSource<INotification>(PAGE_SIZE, compositeFetcher)

    val hasUnseen get() = (unreadCountSubject.value ?: 0) >= 0

    companion object {
        private const val PAGE_SIZE = 15
    }

    fun observeUnreadCount(): Observable<Int> {
        return unreadCountSubject
    }

    private fun markAllSeen(): Completable {
        return if (hasUnseen) {
            api.markAllNotificationSeen().doOnSubscribe {
                unreadCountSubject.onNext(0)
            }
        } else {
            Completable.complete()
        }
    }

    fun checkForUnseenNotifications(): Completable {
        return api.fetchNotifications(
            page = 1,
            pageSize = 1,
            status = NotificationStatus.unseen
        ).doOnSuccess {
            unreadCountSubject.onNext(it.meta.pagination.totalCount)
        }.ignoreElement()
    }

    internal fun Single<NotificationResponse>.processResponse():
            Single<IPageKeyedResult<INotification>> {
        return this.sideEffectCompletable {
            saveUsers(it)
        }.sideEffectCompletable {
            savePosts(it)
        }.map {
            NotificationPageResult(
                items = it.getNotifications(),
                paginationData = it.paginationData
            )
        }
    }

    private fun savePosts(response: NotificationResponse): Completable {
        return Single.just(response)
            .map {
                response.notifications.mapNotNull { it.content.post }
            }.flatMapCompletable {
                feedRepo.processPosts(it)
            }
    }

    private fun saveUsers(response: NotificationResponse): Completable {
        return Completable.fromCallable {
            response.notifications.forEach {
                val u: User? = it.content.instigator
                if (u != null) {
                    userManager.addUser(u)
                }
            }
        }
    }

    private fun NotificationResponse.getNotifications(): List<INotification> {
        return notifications.map {
            it.onPreformatText(richTextFormatter)
            it
        }
    }

    fun refreshNotifications() {
        notificationDataSource.refresh()
    }

    fun clearSeenAndRefresh() {
        markAllSeen().subscribe({
            refreshNotifications()
        }, {
            Timber.e(it, "Failed to mark notifications as seen!")
        })
    }

    inner class NotificationPageResult(
        override val items: List<INotification>,
        override val paginationData: IPaginationData
    ) : IPageKeyedResult<INotification>
}
