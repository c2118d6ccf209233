/*
 * Loads one feedback detail from the repository and exposes it, with its loading progress, as
 * observable streams. init starts a single fetch. The fetch emits Loading.INITIAL on subscribe,
 * then either the detail followed by Loaded.ALL, or an Error. Both are behavior subjects, so a
 * late observer gets the latest value at once.
 */
package com.ixtadex.feedback.view

import androidx.annotation.StringRes
import com.ixtadex.common_ui.common.RxViewModel
import com.ixtadex.common_ui.util.UiString
import com.ixtadex.mobile.data.repository.FeedbackRepo
import com.ixtadex.mobile.domain.interfaces.ITerminologyManager
import com.ixtadex.mobile.domain.interfaces.IUserManager
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.model.feedback.IFeedbackDetail
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.ui_feedback.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class ViewFeedbackViewModel(
    private val feedbackRepo: FeedbackRepo,
    val userManager: IUserManager,
    val terminologyManager: ITerminologyManager
) : RxViewModel() {

    private val isInitialized = AtomicBoolean(false)

    internal val dataSubject: BehaviorSubject<IFeedbackDetail> = BehaviorSubject.create()
    internal val loadingSubject: BehaviorSubject<LoadingState> = BehaviorSubject.create()

    /**
     * Null until a fetch succeeds.
     */
    val currentData get() = dataSubject.value

    fun init(feedbackId: String) {
        // getAndSet lets only the first init call fetch, even if later calls pass a different id.
        if (!isInitialized.getAndSet(true)) {
            fetchFeedback(feedbackId)
        }
    }

    /**
     * Exposes the subject as a plain Observable, so callers only see the stream.
     */
    fun observeData() = dataSubject as Observable<IFeedbackDetail>

    fun observeLoadingState() = loadingSubject as Observable<LoadingState>

    fun customTermFor(@StringRes resId: Int): UiString = UiString.CustomTermResource(
        resId,
        terminologyManager.feedback,
        R.string.feedback
    )

    private fun fetchFeedback(feedbackId: String) {
        autoDispose {
            feedbackRepo.getFeedbackById(feedbackId)
                .doOnSubscribe { loadingSubject.onNext(LoadingState.Loading.INITIAL) }
                .subscribe(
                    {
                        // The detail is emitted before Loaded.ALL, so an observer reacting to
                        // Loaded already finds currentData set.
                        dataSubject.onNext(it)
                        loadingSubject.onNext(LoadingState.Loaded.ALL)
                    },
                    {
                        loadingSubject.onNext(LoadingState.Error(it))
                        Timber.e(it, "Failed to fetch feedback by id: $feedbackId")
                    }
                )
        }
    }
}
