/*
 * Extension helpers for RxJava that tie subscriptions to a CompositeDisposable or
 * DisposableHandler. They turn a Single into a stream of Result values that starts with a loading
 * state, run callbacks for chosen Result kinds, and combine boolean or integer sources. The retry
 * helpers retry only errors that findAuthError does not flag.
 */
package com.ixtadex.mobile.domain.util

import com.ixtadex.mobile.domain.exception.findAuthError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

fun Disposable.disposeWith(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun Disposable.disposeWith(handler: DisposableHandler) {
    this.disposeWith(handler.disposables)
}

/**
 * When the handler is null, the disposable is still created and returned but nothing tracks it, so
 * the caller must dispose it.
 */
fun DisposableHandler?.autoDispose(block: () -> Disposable): Disposable {
    val disposable = block()

    this?.let { handler -> disposable.disposeWith(handler) }

    return disposable
}

fun DisposableHandler.safeDelay(
    delay: Long,
    unit: TimeUnit,
    observeOn: Scheduler,
    block: () -> Unit
) {
    // The timer is registered with this handler, so disposing the handler before the delay ends
    // cancels block; errors thrown by block are logged rather than rethrown.
    autoDispose {
        Completable.timer(delay, unit)
            .observeOn(observeOn)
            .subscribe(
                {
                    block()
                },
                {
                    Timber.e(it)
                }
            )
    }
}

fun <T, R> Observable<List<T>>.mapEach(transform: (T) -> R): Observable<List<R>> {
    return this.map { it.map(transform) }
}

fun <T> BehaviorSubject<T>.pushUpdate(updater: T.(T) -> T) {
    // Locking on the subject makes the read and the emit atomic among pushUpdate callers only;
    // plain onNext calls elsewhere do not take this lock.
    synchronized(this) {
        // The current value is passed to updater as both receiver and argument, and a subject with
        // no value yet throws.
        with(this.value) {
            if (this == null) throw IllegalArgumentException("Subject must have an initial value")
            else this@pushUpdate.onNext(updater(this, this))
        }
    }
}

fun <T> Single<T>.pushSuccessToObserver(value: Observer<T>): Single<T> {
    return doOnSuccess {
        value.onNext(it)
    }
}

fun <T> Observable<T>.pushSuccessToObserver(value: Observer<T>): Observable<T> {
    return doOnNext {
        value.onNext(it)
    }
}

fun Collection<ObservableSource<Boolean>>.observeAnyTrue(): Observable<Boolean> {
    // combineLatest emits only after every source has emitted at least once, then recomputes on
    // each new item.
    return Observable.combineLatest(this) { values ->
        values.any { it as Boolean }
    }
}

fun Collection<ObservableSource<Int>>.observeSum(): Observable<Int> {
    // For example, latest values 2, 0 and 5 emit 7; a later 3 from the first source emits 8.
    return Observable.combineLatest(this) { values ->
        values.map { it as Int }.sum()
    }
}

fun <T> Single<T>.sideEffectCompletable(sideEffect: (T) -> Completable): Single<T> {
    // An error from the side effect fails the Single; on completion the original value is emitted
    // again.
    return flatMap { sideEffect(it).toSingleDefault(it) }
}

fun <T : Any> T?.toMaybe(): Maybe<T> {
    return if (this == null) Maybe.empty() else Maybe.just(this)
}

fun <T> Single<T>.wrapResult(): Single<Result<T>> {
    // The explicit Result<T> type lets onErrorReturn emit the Error variant, so downstream gets
    // errors as values, not as onError.
    return map<Result<T>> { Result.Done.Success(it) }
        .onErrorReturn { Result.Done.Error(it) }
}

fun <T> Observable<Result<T>>.doWhenFinishedLoading(block: (finished: Result.Done<T>) -> Unit): Observable<Result<T>> {
    return doOnNext { result ->
        if (result is Result.Done) block(result)
    }
}

fun <T> Observable<Result<T>>.doWhenLoading(block: (finished: Result.Loading<T>) -> Unit): Observable<Result<T>> {
    return doOnNext { result ->
        if (result is Result.Loading) block(result)
    }
}

fun <T> Observable<Result<T>>.doWhenInitialLoading(block: () -> Unit): Observable<Result<T>> {
    return doOnNext { result ->
        if (result is Result.Loading.InitialLoading) block()
    }
}

fun <T> Observable<Result<T>>.doWhenError(block: (error: Result.Done.Error<T>) -> Unit): Observable<Result<T>> {
    return doOnNext { result ->
        if (result is Result.Done.Error) block(result)
    }
}

fun <T> Observable<Result<T>>.distinctSuccess(): Observable<Result.Done.Success<T>> {
    return filter { it is Result.Done.Success }
        .map { it as Result.Done.Success<T> }
        .distinctUntilChanged<T>{ it.value }
}

fun <T> Single<T>.toResultObservable(previousValue: T? = null): Observable<Result<T>> {
    return wrapResult()
        .toObservable()
        .startWith(
            Single.fromCallable {
                // Built lazily at subscription time and emitted before the wrapped result.
                Result.Loading.create(previousValue)
            }
        )
}

fun <T> Single<T>.maybeRetry(times: Long = 3): Single<T> {
    // Each retry resubscribes, so the default of 3 allows up to 4 attempts; auth errors are passed
    // on at once.
    return retry(times) { error ->
        !error.findAuthError()
    }
}

fun Completable.maybeRetry(times: Long = 3): Completable {
    return retry(times) { error ->
        !error.findAuthError()
    }
}
