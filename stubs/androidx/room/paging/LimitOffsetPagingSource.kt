// Stand-in for androidx.room:room-paging (not served here): LimitOffsetPagingSource, which pages a Room query by
// LIMIT/OFFSET on the served paging 3.3.6 and room-runtime 2.6.1, and invalidates itself when its tables change.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * jumpingSupported keeps the paging default of false; room-paging's class returns true.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val registered = AtomicBoolean(false)

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
            val count = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
            val key = params.key ?: 0
            // On a refresh, the key is used as the offset even when it lies past the row count,
            // which gives an empty page; room-paging's source moves such a refresh back to the
            // last loadSize rows.
            val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
            val rows = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset") { convertRows(it) }
            if (invalid) return@withContext LoadResult.Invalid()
            val end = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (offset > 0) offset else null,
                nextKey = if (end < count) end else null,
                itemsBefore = offset,
                itemsAfter = maxOf(0, count - end)
            )
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun <R> query(sql: String, read: (Cursor) -> R): R {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query)
        try {
            return read(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}
