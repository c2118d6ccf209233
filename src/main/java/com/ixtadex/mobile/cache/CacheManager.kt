/*
 * Wipes every table of the AppDB cache on an RxJava io-scheduler thread, so the caller returns at
 * once. A failure is only logged through Timber, and the caller is never told when clearing
 * finishes.
 */
package com.ixtadex.mobile.cache

import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class CacheManager(private val db: AppDB) {

    fun clearAllData() {
        val scheduler = Schedulers.io()
        scheduler.scheduleDirect {
            try {
                Timber.i("Clearing DB tables")
                db.clearAllTables()
            } catch (e: Throwable) {
                Timber.e(e, "Failed to clear AppDB!")
            }
        }
    }

}
