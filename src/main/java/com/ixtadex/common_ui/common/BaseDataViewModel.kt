/*
 * Mirrors a data stream and a loading-state stream into two BehaviorSubjects, so observers receive
 * the latest value as soon as they subscribe. Calling initWith again rebinds both subjects to new
 * sources. The subjects themselves are never replaced, so observers keep their subscriptions and
 * still see the last values from the previous sources. Subclasses supply refresh.
 */
package com.ixtadex.common_ui.common

import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.autoDispose
import com.ixtadex.mobile.domain.util.pushSuccessToObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

abstract class BaseDataViewModel<T : Any> : RxViewModel() {

    private val loadingSubject = BehaviorSubject.create<LoadingState>()
    private val dataSubject = BehaviorSubject.create<T>()

    fun initWith(dataSource: Observable<T>, loadingSource: Observable<LoadingState>) {
        // This runs before the new subscriptions are registered, so it acts only on subscriptions
        // left from an earlier initWith call.
        clearDisposables()

        autoDispose {
            loadingSource.pushSuccessToObserver(loadingSubject).subscribe()
        }

        autoDispose {
            dataSource.pushSuccessToObserver(dataSubject)
                .doOnError {
                    // An IllegalStateException is rethrown, wrapped with the view model's class
                    // name. Any other error is only logged, and the stream ends quietly.
                    if (it is IllegalStateException) {
                        throw IllegalStateException(
                            "Error while observing data from paging source at ${this.javaClass.simpleName}, error message: ${it.message}",
                            it
                        )
                    } else {
                        Timber.e(it)
                    }
                }
                .subscribe({}, { error ->
                    // An exception thrown from doOnError arrives combined with the original error.
                    if (error is CompositeException) throw error
                })
        }
    }

    abstract fun refresh()

    /**
     * The subject is returned as a plain Observable. A late subscriber immediately gets the most
     * recent loading state, if one was ever pushed.
     */
    fun observeLoadingState(): Observable<LoadingState> = loadingSubject

    fun observeData(): Observable<T> = dataSubject
}
