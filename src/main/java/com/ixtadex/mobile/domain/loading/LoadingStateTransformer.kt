/*
 * Reports a Single's lifecycle to a shared loading-state subject, where success maps to
 * Loaded.ALL, and passes the emitted value through untouched.
 */
package com.ixtadex.mobile.domain.loading

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.subjects.Subject

class LoadingStateTransformer<T>(private val loadingSubject: Subject<LoadingState>) :
    SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>): SingleSource<T> {
        // If the subscription is disposed before a result, nothing further is emitted, so the
        // subject stays at Loading.INITIAL.
        return upstream
            .doOnSubscribe { loadingSubject.onNext(LoadingState.Loading.INITIAL) }
            .doOnSuccess { loadingSubject.onNext(LoadingState.Loaded.ALL) }
            .doOnError { loadingSubject.onNext(LoadingState.Error(it)) }
    }
}
