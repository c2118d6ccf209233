/*
 * Keeps the latest T and publishes Result updates through a BehaviorSubject, so a new observer
 * gets the last state at once. setCurrentValue pushes a direct success. refreshWith first
 * announces loading with the value held so far, then stores any successful value and forwards each
 * result.
 */
package com.ixtadex.mobile.domain.loading

import com.ixtadex.mobile.domain.util.Result
import com.ixtadex.mobile.domain.util.wrapResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ResultDataSource<T : Any> {
    private val resultSubject = BehaviorSubject.create<Result<T>>()

    fun observeResult(): Observable<Result<T>> = resultSubject

    fun getCurrentValue(): T? = currentValue

    fun setCurrentValue(value: T) {
        currentValue = value
        resultSubject.onNext(Result.Done.Success(value))
    }

    fun refreshWith(source: Single<T>): Disposable {
        return source
            .wrapResult()
            .doOnSubscribe { resultSubject.onNext(Result.Loading.create(currentValue)) }
            .subscribe { result ->
                if (result is Result.Done.Success) currentValue = result.value
                resultSubject.onNext(result)
            }
    }

    private var currentValue: T? = null
}
