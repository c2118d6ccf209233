package com.ixtadex.mobile.domain.util

import com.google.android.gms.tasks.Task

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Convert a [Task] into an RxJava [Single] with the given [TaskRunner].
 * The [TaskRunner] will be run when the [Single] is subscribed to.
 *
 * If the [Task] produces no result, use [Task.toCompletable] instead.
 */
fun <T> Task<T>.toSingle(
    runner: TaskRunner = TaskRunner.default
): Single<T> {
    // The task is awaited on the subscribing thread, so subscribe off the main thread, where
    // Tasks.await refuses to block. A task failure reaches subscribers as onError.
    return Single.fromCallable { runner.runBlocking(this) }
}

/**
 * Convert a [Task] into an RxJava [Completable] with the given [TaskRunner].
 * The [TaskRunner] will be run when the [Completable] is subscribed to.
 *
 * If the [Task] produces a result, use [Task.toSingle] instead.
 */
fun Task<*>.toCompletable(
    runner: TaskRunner = TaskRunner.default
): Completable {
    // The task's result, if any, is discarded; only completion or failure is passed on.
    return Completable.fromCallable { runner.runBlocking(this) }
}
