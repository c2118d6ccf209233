/*
 * Base view model that keeps one current view state in a BehaviorSubject, so each new observer at
 * once receives the latest state. Subclasses change it with setViewState or updateViewState.
 */
package com.ixtadex.common_ui.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

abstract class BaseViewModel<T : Any> : RxViewModel() {

    abstract val initialState: T

    fun observeViewState(): Observable<T> = viewStateSubject

    fun getCurrentState(): T = viewStateSubject.value

    /**
     * lazy delays reading initialState until first use, after the subclass has initialised it.
     */
    private val viewStateSubject: BehaviorSubject<T> by lazy {
        BehaviorSubject.createDefault(initialState)
    }

    protected fun setViewState(value: T) {
        viewStateSubject.onNext(value)
    }

    /**
     * If block returns null, the state is left as it is and nothing is emitted.
     */
    protected fun updateViewState(block: (T) -> T?) {
        val currentState = getCurrentState() ?: return
        val newState = block.invoke(currentState)
        setViewState(newState ?: return)
    }
}
