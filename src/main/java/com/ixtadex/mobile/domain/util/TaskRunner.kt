/*
 * Blocks the calling thread until a Task finishes and returns its result, which lets the Rx
 * adapters wrap a Task in a callable.
 */
package com.ixtadex.mobile.domain.util

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.util.concurrent.ExecutionException

/**
 * How a [Task] should be run (synchronously).
 */
interface TaskRunner {
    @Throws(InterruptedException::class, ExecutionException::class)
    fun <T> runBlocking(task: Task<T>): T

    companion object {
        val default: TaskRunner = object : TaskRunner {
            // Tasks.await rethrows a failed task's error inside an ExecutionException.
            @Throws(InterruptedException::class, ExecutionException::class)
            override fun <T> runBlocking(task: Task<T>): T = Tasks.await(task)
        }
    }
}
