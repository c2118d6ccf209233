/*
 * Mirrors a Completable's lifecycle into a shared loading-state subject: subscribing reports
 * initial loading, completing reports everything loaded, and failing reports the error.
 */
package com.ixtadex.mobile.domain.loading

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.subjects.Subject

class CompletableLoadingStateTransformer(private val loadingSubject: Subject<LoadingState>) :
    CompletableTransformer {
    override fun apply(upstream: Completable): Completable {
        // These are side effects only, so upstream events pass through unchanged, and each new
        // subscription emits INITIAL again.
        return upstream
            .doOnSubscribe { loadingSubject.onNext(LoadingState.Loading.INITIAL) }
            .doOnComplete { loadingSubject.onNext(LoadingState.Loaded.ALL) }
            .doOnError { loadingSubject.onNext(LoadingState.Error(it)) }
    }
}
