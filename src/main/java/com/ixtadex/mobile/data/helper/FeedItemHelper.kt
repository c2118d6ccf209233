/*
 * Holds one feed post and keeps it in step with the server. Refresh and the comment post, edit and
 * delete calls each go through FeedRepo and, on success, push a new copy of the post through
 * updateItem so observers see it. High fives are optimistic: postHighFive adds the viewer at once,
 * publishes an undo countdown on highFiveCountdownSubject, and only then posts to the repo.
 * cancelHighFivePost disposes that pending chain through highFiveRequest, which removes the viewer
 * again.
 */
package com.ixtadex.mobile.data.helper

import com.ixtadex.mobile.data.AuthManager
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.addViewerToHighFives
import com.ixtadex.mobile.domain.model.post.removeViewerFromHighFives
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class FeedItemHelper(
    initialItem: IFeedItem,
    private val feedRepo: FeedRepo,
    private val authManager: AuthManager,
) : ItemHelper<IFeedItem>(initialItem) {

    private var highFiveRequest: Disposable? = null
    /**
     * Starts at NotCounting, and as a BehaviorSubject it gives a late subscriber the current
     * countdown state at once.
     */
    val highFiveCountdownSubject: Subject<HighFiveCountdown> = BehaviorSubject.createDefault<HighFiveCountdown>(
        HighFiveCountdown.NotCounting
    )

    /**
     * The fetched post replaces the held one, so it must carry the same id or updateItem throws.
     */
    fun refresh(): Completable {
        return feedRepo.fetchPostById(id)
            .doOnSuccess { updateItem(it) }
            .ignoreElement()
    }

    fun postComment(message: String): Completable {
        return feedRepo.postComment(
            id,
            message,
        )
            .doOnSuccess { comment ->
                val newComments = (currentItem?.comments ?: emptyList()).toMutableList().also {
                    it.add(comment)
                }

                currentItem?.copyAndSetComments(newComments)?.let {
                    updateItem(it)
                }
            }
            .ignoreElement()
    }

    fun deleteComment(comment: IComment): Completable {
        return feedRepo.deleteComment(
            id,
            comment.id,
        ).doOnComplete {
            // Every comment with the deleted id is dropped; if the post has no comment list,
            // nothing is updated.
            val newComments = currentItem?.comments?.toMutableList()?.also {
                it.removeAll { it.id == comment.id }
            }

            newComments?.let { currentItem?.copyAndSetComments(it) }?.let {
                updateItem(it)
            }
        }
    }

    /**
     * The local swap runs in doAfterSuccess, after completion has already reached the subscriber,
     * so a caller reading currentItem in onComplete still sees the old comment.
     */
    fun editComment(commentId: String, message: String): Completable {
        return feedRepo.editComment(
            postId = id,
            commentId = commentId,
            message = message,
        )
            .doAfterSuccess { comment ->
                val index = currentItem?.comments?.indexOfFirst { it.id == commentId } ?: -1
                // An unknown commentId gives -1 here and leaves the post unchanged.
                if (index >= 0) {
                    val newComments = currentItem?.comments?.toMutableList()?.also {
                        it[index] = comment
                    }

                    newComments?.let { currentItem?.copyAndSetComments(it) }?.let {
                        updateItem(it)
                    }
                }
            }
            .ignoreElement()
    }

    /**
     * With points enabled, a viewer id and viewerCanHighFive are required; otherwise only a held
     * post is needed. For undoDelayMs 3000 there are 60 ticks, 50 ms apart, reporting 3000 down to
     * 50 ms remaining; below 50 ms there are no ticks and the post goes out at once.
     */
    fun postHighFive(undoDelayMs: Long) {
        val currentItem = currentItem
        val viewerCanHighFive = authManager.viewerId?.let { currentItem?.viewerCanHighFive(it) } ?: false
        if (currentItem == null || (feedRepo.hasPointsEnabled && !viewerCanHighFive)) {
            Timber.e(IllegalStateException("unable high five"))
            return
        }

        highFiveRequest =
            Observable
                // Notify high five count-down
                .intervalRange(
                    0L,
                    undoDelayMs / 50,
                    0L,
                    50L,
                    TimeUnit.MILLISECONDS,
                )
                .subscribeOn(Schedulers.computation())
                .doOnNext {
                    val remainingMs = undoDelayMs - (it * 50L)
                    highFiveCountdownSubject.onNext(HighFiveCountdown.Counting(remainingMs))
                }
                .doFinally {
                    highFiveCountdownSubject.onNext(HighFiveCountdown.NotCounting)
                }
                .ignoreElements()
                // Switch to io() once the count-down has completed
                .observeOn(Schedulers.io())
                // Post for a high five only after count-down reached 0
                .andThen(feedRepo.postHighFive(currentItem.id))
                .doOnSubscribe {
                    addViewerToHighFives()
                }
                .doOnError {
                    removeViewerFromHighFives()
                }
                .doOnDispose {
                    removeViewerFromHighFives()
                }
                .subscribe(
                    {
                        Timber.i("Posted high five")
                    },
                    {
                        Timber.i(it, "Failed to post high five!")
                    },
                )
    }

    fun cancelHighFivePost() {
        highFiveRequest?.dispose()
    }

    /**
     * The ids are copied into a list, and a null list maps to an empty one; distinctUntilChanged
     * compares by content, so changes such as new comments emit nothing here.
     */
    fun observeHighFives(): Observable<List<String>> {
        return observeItem()
            .map { feedItem -> feedItem.highFives.orEmpty().toList() }
            .distinctUntilChanged()
    }

    private fun addViewerToHighFives() {
        // Returns early without emitting when there is no viewer id; otherwise it re-emits the
        // held item so subscribers see the change.
        val currentItem = currentItem
        if (currentItem != null) {
            val viewerId = authManager.viewerId ?: return
            currentItem.addViewerToHighFives(viewerId)
        }

        currentItem?.let { updateItem(it) }
    }

    private fun removeViewerFromHighFives() {
        val currentItem = currentItem
        if (currentItem != null) {
            val viewerId = authManager.viewerId ?: return
            currentItem.removeViewerFromHighFives(viewerId)
        }

        currentItem?.let { updateItem(it) }
    }

    sealed class HighFiveCountdown {

        class Counting(val remainingMs: Long) : HighFiveCountdown()

        object NotCounting : HighFiveCountdown()
    }
}
