/*
 * ViewModel for a single feed post's detail screen. setPostId loads a FeedItemHelper and pushes it
 * into helperSubject. The item view model, high-five streams and most commands all work from
 * whichever helper is latest, so calls made before the first helper arrives do nothing or complete
 * empty. Fire-and-forget commands log failures and forward them to errorSubject instead of
 * throwing. Edit and report return Completables that the caller subscribes to. Every internal
 * subscription is registered through autoDispose.
 */
package com.ixtadex.feed.detail

import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.feed.BonusItemViewModel
import com.ixtadex.feed.FeedItemViewModel
import com.ixtadex.feed.RecognitionItemViewModel
import com.ixtadex.feed.RewardItemViewModel
import com.ixtadex.mobile.data.helper.FeedItemHelper
import com.ixtadex.mobile.data.repository.AdminRepo
import com.ixtadex.mobile.data.repository.FeedRepo
import com.ixtadex.mobile.domain.interfaces.IRecognitionFeatureManager
import com.ixtadex.mobile.domain.model.bonus.IBonusRedemption
import com.ixtadex.mobile.domain.model.post.IComment
import com.ixtadex.mobile.domain.model.post.IFeedItem
import com.ixtadex.mobile.domain.model.post.IRecognition
import com.ixtadex.mobile.domain.model.reward.IRewardRedemption
import com.ixtadex.mobile.domain.util.autoDispose
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class FeedItemDetailViewModel(
    val feedRepo: FeedRepo,
    val adminRepo: AdminRepo,
    private val featureManager: IRecognitionFeatureManager
) : RxViewModel() {

    /**
     * A PublishSubject does not replay, so an error only reaches observers already subscribed when
     * it is emitted.
     */
    private val errorSubject = PublishSubject.create<Throwable>()
    /**
     * New observers get the latest flag at once. It is set true before each load and set false in
     * doFinally, which runs on success, error or disposal.
     */
    private val postLoadingSubject = BehaviorSubject.create<Boolean>()
    /**
     * Holds the latest helper for currentHelper to read synchronously. It stays empty, so
     * currentHelper is null, until the first successful fetch.
     */
    private val helperSubject = BehaviorSubject.create<FeedItemHelper>()

    val pointsNotEnabled: Boolean get() = !featureManager.hasPointsEnabled

    val currentHelper: FeedItemHelper? get() = helperSubject.value

    fun observeHelper(): Observable<FeedItemHelper> {
        return helperSubject
    }

    /**
     * getOrFetchHelper yields the helper together with a wasFetched flag. The helper is emitted
     * first, so observers render it before any refresh starts.
     */
    fun setPostId(id: String) {
        postLoadingSubject.onNext(true)
        autoDispose {
            feedRepo.getOrFetchHelper(id)
                .subscribeOn(Schedulers.io())
                .doFinally { postLoadingSubject.onNext(false) }
                .subscribe(
                    {
                        helperSubject.onNext(it.item)
                        // A helper that came from the cache is shown immediately and then
                        // refreshed, which is why refresh can rely on currentHelper already being
                        // set here.
                        if (!it.wasFetched) {
                            // The helper was not freshly fetched, so refresh it.
                            refresh()
                        }
                    },
                    {
                        Timber.e(it, "Failed to fetch post helper!")
                        errorSubject.onNext(it)
                    }
                )
        }
    }

    fun refresh() {
        // Without a loaded helper, nothing is refreshed and the loading flag is left unchanged.
        val helper = currentHelper ?: return

        postLoadingSubject.onNext(true)
        autoDispose {
            helper.refresh()
                .doFinally { postLoadingSubject.onNext(false) }
                .subscribe(
                    {},
                    {
                        Timber.e(it)
                        errorSubject.onNext(it)
                    }
                )
        }
    }

    fun observeErrors(): Observable<Throwable> = errorSubject
    fun observePostLoading(): Observable<Boolean> = postLoadingSubject

    fun observeFeedItemViewModel(): Observable<FeedItemViewModel> {
        // switchMap follows only the latest emitted helper, so after a second setPostId only the
        // new helper's items are emitted.
        return helperSubject.switchMap { it.observeItem() }
            .map {
                // Any other IFeedItem type throws inside map, which ends the stream with an error
                // for that subscriber.
                when (it) {
                    is IRecognition -> RecognitionItemViewModel(it)
                    is IBonusRedemption -> BonusItemViewModel(it)
                    is IRewardRedemption -> RewardItemViewModel(it)
                    else -> throw IllegalArgumentException("Unhandled IFeedItem type ${it::class.java.simpleName}")
                }
            }
    }

    fun observeHighFiveCountdown(): Observable<FeedItemHelper.HighFiveCountdown> {
        // Unlike switchMap, flatMap keeps the subscriptions to earlier helpers, so after a second
        // setPostId, countdown events from every helper seen so far are merged.
        return helperSubject.flatMap { it.highFiveCountdownSubject }
    }

    fun observeHighFives(): Observable<List<String>> {
        return helperSubject.flatMap { it.observeHighFives() }
    }

    /**
     * Waits for the first item view model of the current helper. If the stream ends with no item,
     * the Single fails through firstOrError.
     */
    fun isHighFiveSent(): Single<Boolean> {
        return observeFeedItemViewModel()
            .firstOrError()
            .map { it.didCurrentUserSendHighFive() }
    }

    fun onHighFiveClick() {
        // Does nothing while no helper is loaded.
        currentHelper?.postHighFive(5000L)
    }

    fun postComment(message: String) {
        val helper = currentHelper ?: return
        autoDispose {
            helper.postComment(message)
                .subscribe(
                    {},
                    {
                        Timber.e(it)
                        errorSubject.onNext(it)
                    }
                )
        }
    }

    /**
     * Returns null when no helper is loaded, otherwise the result of cancelHighFivePost.
     */
    fun cancelHighFive(): Unit? {
        return currentHelper?.cancelHighFivePost()
    }

    fun editRecognitionMessage(message: String): Completable {
        // currentHelper is read when the Completable is subscribed, not when this is called. A
        // null helper makes the Maybe complete empty, so the Completable completes without calling
        // the repo.
        return Maybe.fromCallable<FeedItemHelper> { currentHelper }
            .flatMapCompletable { feedRepo.editRecognitionMessage(it.id, message) }
    }

    fun editCommentMessage(commentId: String, messageToSave: String): Completable {
        // A null result from editComment counts as success.
        return Maybe.fromCallable<FeedItemHelper> { currentHelper }
            .flatMapCompletable { it.editComment(commentId, messageToSave) ?: Completable.complete() }
    }

    /**
     * A null message is passed to the repo unchanged.
     */
    fun reportPost(message: String?): Completable {
        return Maybe.fromCallable<FeedItemHelper> { currentHelper }
            .flatMapCompletable { feedRepo.reportPost(it.id, message) }
    }

    /**
     * Works from the item passed in, so it does not need a loaded helper.
     */
    fun setPostHidden(item: IFeedItem, isHidden: Boolean) {
        autoDispose {
            adminRepo.setPostHidden(item, isHidden)
                .subscribe(
                    {},
                    {
                        Timber.e(it, "Failed to set post hidden to $isHidden")
                        errorSubject.onNext(it)
                    }
                )
        }
    }

    fun setCommentHidden(comment: IComment, isHidden: Boolean) {
        val helper = currentHelper ?: return
        autoDispose {
            // The helper is captured when this is called. Wrapping it in a Single defers the repo
            // call until subscription, and a failure reaches the error callback.
            Single.fromCallable { helper }
                .flatMapCompletable { adminRepo.setCommentHidden(it, comment.id, isHidden) }
                .subscribe(
                    {},
                    {
                        Timber.e(it, "Failed to set comment hidden to $isHidden")
                        errorSubject.onNext(it)
                    }
                )
        }
    }

    fun deleteComment(comment: IComment) {
        val helper = currentHelper ?: return
        autoDispose {
            // Deletion goes through the helper captured at call time, even if setPostId swaps
            // helpers before the call finishes.
            Single.fromCallable { helper }
                .flatMapCompletable { it.deleteComment(comment) }
                .subscribe(
                    {},
                    {
                        Timber.e(it, "Failed to delete comment")
                        errorSubject.onNext(it)
                    }
                )
        }
    }
}
