/*
 * Implementers own one CompositeDisposable, and clearing disposes its members while keeping the
 * container reusable.
 */
package com.ixtadex.mobile.domain.util

import io.reactivex.rxjava3.disposables.CompositeDisposable

interface DisposableHandler {

    val disposables: CompositeDisposable

    fun clearDisposables() {
        disposables.clear()
    }
}
