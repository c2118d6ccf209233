/*
 * Models an operation's state: loading (a first load with no value, or a refresh that keeps the
 * previous value) or done (a success value or an error). The as* casts throw ClassCastException
 * unless the matching is* check holds.
 */
package com.ixtadex.mobile.domain.util

sealed class Result<T> {

    val isLoading: Boolean
        get() = this is Loading

    val isNotLoading: Boolean
        get() = !isLoading

    val isInitialLoading: Boolean
        get() = this is Loading.InitialLoading<T>

    val isSuccess: Boolean
        get() = this is Done.Success<T>

    val isError: Boolean
        get() = this is Done.Error<T>

    fun asSuccess(): Done.Success<T> = this as Done.Success<T>

    fun asError(): Done.Error<T> = this as Done.Error<T>

    fun asRefreshing(): Loading.Refreshing<T> = this as Loading.Refreshing<T>

    sealed class Loading<T> : Result<T>() {
        class InitialLoading<T> : Loading<T>()
        class Refreshing<T>(val currentValue: T) : Loading<T>()

        companion object {
            /**
             * A null previous value gives InitialLoading, so create(null) never yields Refreshing,
             * while create("a") gives Refreshing holding "a".
             */
            fun <T> create(previousValue: T?): Loading<T> {
                return if (previousValue == null) {
                    InitialLoading()
                } else {
                    Refreshing(previousValue)
                }
            }
        }
    }

    sealed class Done<T> : Result<T>() {
        class Success<T>(val value: T) : Done<T>()
        class Error<T>(val error: Throwable) : Done<T>()
    }
}
