// Stand-in for androidx.room:room-rxjava3 (not served here): the RxRoom members that the generated DAOs call,
// on the served room-runtime 2.6.1.
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

object RxRoom {
    /** Runs the query when subscribed; a null result is an error. */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T?>): Single<T> = Single.fromCallable(callable)

    /**
     * Runs the query on the database's executor when subscribed and again each time one of the tables changes;
     * a null result emits nothing.
     */
    @JvmStatic
    fun <T : Any> createObservable(
        database: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<out T?>
    ): Observable<T> {
        val scheduler = Schedulers.from(if (inTransaction) database.transactionExecutor else database.queryExecutor)
        val changes = Observable.create<Unit> { emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    emitter.onNext(Unit)
                }
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setCancellable { database.invalidationTracker.removeObserver(observer) }
            emitter.onNext(Unit)
        }
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
            .concatMapMaybe { Maybe.fromCallable(callable) }
    }
}
