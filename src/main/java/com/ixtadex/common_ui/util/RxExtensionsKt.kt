/*
 * The JVM class name is fixed as `RxExtensionsKt`. Extensions that run side effects on a
 * `LoadingState` stream through `doOnNext` and pass every item on unchanged. Also provides
 * factories for the swipe-refresh transformer and a main-thread delay helper.
 */
@file:JvmName("RxExtensionsKt")

package com.ixtadex.common_ui.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixtadex.mobile.domain.loading.LoadingState
import com.ixtadex.mobile.domain.util.DisposableHandler
import com.ixtadex.mobile.domain.util.safeDelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Calls `block` only for `Error` states and passes the typed error.
 */
fun Observable<LoadingState>.doOnLoadingStateError(
    block: (LoadingState.Error) -> Unit
) = doOnNext {
    (it as? LoadingState.Error)?.let { error -> block(error) }
}

fun Observable<LoadingState>.doOnInitialLoading(
    block: () -> Unit
) = doOnNext {
    if (it is LoadingState.Loading.INITIAL)
        block()
}

/**
 * Calls `block` on every emission: true for any `Loading` subtype, false otherwise.
 */
fun Observable<LoadingState>.doOnLoading(
    block: (Boolean) -> Unit
) = doOnNext {
    block(it is LoadingState.Loading)
}

/**
 * Runs for every state that is not a `Loading` subtype, errors included.
 */
fun Observable<LoadingState>.doOnNotLoading(
    block: () -> Unit
) = doOnNext {
    if (it !is LoadingState.Loading)
        block()
}

fun Observable<LoadingState>.pushToAdapter(adapter: LoadingPagedListAdapter<*>) = doOnNext { loadingState ->
    adapter.setLoadingState(loadingState)
}

fun SwipeRefreshLayout.loadingStateTransformer() = SwipeRefreshTransformer(this)

/**
 * The JVM name gives Java callers a separate static entry point.
 */
@JvmName("swipeRefreshLoadingStateTransformer")
fun loadingStateTransformer(swipeRefreshLayout: SwipeRefreshLayout) = swipeRefreshLayout.loadingStateTransformer()

/**
 * Delegates to `safeDelay` with Android's main-thread scheduler.
 */
fun DisposableHandler.safeDelayMainThread(delay: Long, unit: TimeUnit, block: () -> Unit) {
    safeDelay(delay, unit, AndroidSchedulers.mainThread(), block)
}
