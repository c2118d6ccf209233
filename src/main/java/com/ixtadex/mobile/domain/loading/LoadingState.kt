/*
 * Closed set of loading states: initial or further loading, all or some data loaded, or a failure
 * that carries its throwable.
 */
package com.ixtadex.mobile.domain.loading

sealed class LoadingState {
    sealed class Loading : LoadingState() {
        object INITIAL : Loading()
        object MORE : Loading()
    }

    sealed class Loaded : LoadingState() {
        object ALL : Loaded()
        object SOME : Loaded()
    }

    data class Error(val throwable: Throwable) : LoadingState()
}
