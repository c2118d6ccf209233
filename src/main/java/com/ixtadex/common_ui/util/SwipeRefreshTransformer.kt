/*
 * Mirrors a stream of loading states onto a SwipeRefreshLayout's spinner and passes every state
 * through unchanged, so it can be attached with compose().
 */
package com.ixtadex.common_ui.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixtadex.mobile.domain.loading.LoadingState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import java.lang.ref.WeakReference

class SwipeRefreshTransformer(swipeRefresh: SwipeRefreshLayout) :
    ObservableTransformer<LoadingState, LoadingState> {

    /**
     * Held weakly so the stream does not keep the view alive; once the view is collected, states
     * still pass through without touching it.
     */
    private val ref = WeakReference(swipeRefresh)

    override fun apply(upstream: Observable<LoadingState>): ObservableSource<LoadingState> {
        return upstream.doOnNext { state ->
            ref.get()?.let { swipeRefresh ->
                swipeRefresh.isRefreshing = when (state) {
                    is LoadingState.Loading.INITIAL -> true
                    else -> false
                }
            }
        }
    }
}
