/*
 * Backs the post moderation screen with the admin repository's reported-posts data source,
 * exposing its pager and loading state. Undo support hides and restores items locally in the data
 * source. setPostHidden and bulkSetHidden send changes through the repository, then log any
 * failure and push it to actionErrors. dismissPostNeedsReview returns its Completable without
 * subscribing, so nothing is sent until the caller subscribes.
 */
package com.ixtadex.admin.post

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.mobile.data.datasource.ReportedPostsDataSource
import com.ixtadex.mobile.data.repository.AdminRepo
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.util.autoDispose

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject

import timber.log.Timber

class PostModerationViewModel(private val adminRepo: AdminRepo) : RxViewModel() {
    /**
     * Read once at construction, so every call here goes to the same data source instance.
     */
    private val reportedPostsDataSource: ReportedPostsDataSource = adminRepo.reportedPostsDataSource

    val loadingState = reportedPostsDataSource.loadingState

    val reportedPosts = reportedPostsDataSource.pager

    /**
     * As a PublishSubject, it delivers an error only to observers already subscribed when it is
     * emitted.
     */
    val actionErrors = PublishSubject.create<Throwable>()

    fun refresh() = reportedPostsDataSource.refresh()

    fun hidePostForUndo(item: IFeedItem) = reportedPostsDataSource.hideItem(item)

    fun restorePostForUndo(item: IFeedItem) = reportedPostsDataSource.restoreItem(item)

    fun dismissPostNeedsReview(postId: String): Completable {
        return adminRepo.dismissPostNeedsReview(postId)
    }

    /**
     * Success does nothing here. A failure is logged and sent to actionErrors, and the local list
     * is left unchanged.
     */
    fun setPostHidden(item: IFeedItem, isHidden: Boolean) {
        autoDispose {
            adminRepo.setPostHidden(item, isHidden).subscribe(
                {},
                { error ->
                    Timber.e(error, "Failed to set post hidden")
                    actionErrors.onNext(error)
                }
            )
        }
    }

    fun updateItemsLocally(items: List<IFeedItem>) {
        reportedPostsDataSource.updateItems(items)
    }

    fun bulkSetHidden(items: List<IFeedItem>) {
        autoDispose {
            adminRepo.bulkSetHidden(items).subscribe(
                {},
                { error ->
                    Timber.e(error, "Failed to bulk set posts hidden")
                    // Writing the original items back restores them locally before the error is
                    // emitted.
                    reportedPostsDataSource.updateItems(items) // Reshow on failure
                    actionErrors.onNext(error)
                }
            )
        }
    }
}
