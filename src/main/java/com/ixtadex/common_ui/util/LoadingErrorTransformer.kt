/*
 * Leaves the LoadingState stream as it is apart from hooking doOnLoadingStateError, which passes
 * an error's throwable to the fragment's handleError. The fragment is held weakly, so once it is
 * collected, errors are no longer forwarded.
 */
package com.ixtadex.common_ui.util

import com.ixtadex.common_ui.common.BaseFragment
import com.ixtadex.mobile.domain.loading.LoadingState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import java.lang.ref.WeakReference

class LoadingErrorTransformer(
    baseFragment: BaseFragment
) : ObservableTransformer<LoadingState, LoadingState> {
    private val ref = WeakReference(baseFragment)

    override fun apply(upstream: Observable<LoadingState>): ObservableSource<LoadingState> {
        return upstream.doOnLoadingStateError { ref.get()?.handleError(it.throwable) }
    }
}
