/*
 * ViewModel base that holds a CompositeDisposable for DisposableHandler and calls clearDisposables
 * from onCleared, so the disposables' cleanup follows the ViewModel's end.
 */
package com.ixtadex.common_ui.common

import androidx.lifecycle.ViewModel
import com.ixtadex.mobile.domain.util.DisposableHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class RxViewModel : ViewModel(), DisposableHandler {

    override val disposables = CompositeDisposable()

    override fun clearDisposables() {
        super<DisposableHandler>.clearDisposables()
    }

    override fun onCleared() {
        super.onCleared()
        clearDisposables()
    }
}
