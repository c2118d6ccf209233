/*
 * Stores per-bonus notification records in the wellness_bonus_notification table and reads them
 * back through RxJava types. Writes use a replace-on-conflict insert wrapped in a transaction.
 * Clearing the table uses a shared DELETE statement. Both reads bind the bonus id when called, but
 * touch the database only when the returned Maybe is subscribed. Dates pass through one shared
 * Converters instance, Date to Long on write and Long to Date on read.
 */
package com.ixtadex.mobile.cache.bonus;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtadex.mobile.cache.Converters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class WellnessGoalNotificationDao_Impl implements WellnessGoalNotificationDao {
    /**
     * A single Converters instance serves the insert binder and both read paths, so the mapping
     * used to store notifiedOn is the same one used to read it back.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WellnessGoalNotificationEntity> __insertionAdapterOfWellnessGoalNotificationEntity;
    /**
     * Compiled once per DAO and borrowed by removeAll through acquire/release, so repeated clears
     * reuse one statement instead of compiling the DELETE again.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    public WellnessGoalNotificationDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWellnessGoalNotificationEntity = new EntityInsertionAdapter<WellnessGoalNotificationEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides with an existing one on a key or unique
                // constraint overwrites it instead of failing the insert.
                return "INSERT OR REPLACE INTO `wellness_bonus_notification` (`bonusId`,`notifiedOn`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WellnessGoalNotificationEntity wellnessGoalNotificationEntity) {
                // Placeholders are 1-based and follow the column list above: 1 is bonusId and 2 is
                // notifiedOn. A null getter value binds SQL NULL instead of calling bindString.
                if (wellnessGoalNotificationEntity.getBonusId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, wellnessGoalNotificationEntity.getBonusId());
                }
                // The converter may return null, and then NULL is stored; both read methods later
                // fail with IllegalStateException on such a row.
                Long dateToTimestamp = WellnessGoalNotificationDao_Impl.this.__converters.dateToTimestamp(wellnessGoalNotificationEntity.getNotifiedOn());
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, dateToTimestamp.longValue());
                }
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM wellness_bonus_notification";
            }
        };
    }

    @Override
    public Completable insertNotification(final WellnessGoalNotificationEntity wellnessGoalNotificationEntity) {
        // Nothing runs until subscription; each subscribe performs one insert in its own
        // transaction and then completes, or signals the Throwable rethrown below.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                WellnessGoalNotificationDao_Impl.this.__db.beginTransaction();
                try {
                    WellnessGoalNotificationDao_Impl.this.__insertionAdapterOfWellnessGoalNotificationEntity.insert(wellnessGoalNotificationEntity);
                    // Marking success before endTransaction is what commits; the catch path ends
                    // the transaction without that mark, so a failed insert is rolled back before
                    // the error propagates.
                    WellnessGoalNotificationDao_Impl.this.__db.setTransactionSuccessful();
                    WellnessGoalNotificationDao_Impl.this.__db.endTransaction();
                    return null;
                } catch (Throwable th) {
                    WellnessGoalNotificationDao_Impl.this.__db.endTransaction();
                    throw th;
                }
            }
        });
    }

    @Override
    public void removeAll() {
        // Runs synchronously on the caller's thread; this check throws if the call is made inside
        // a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfRemoveAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release sits in finally so the shared statement is returned even when the delete
            // throws; endTransaction rolls back first if success was never marked.
            this.__preparedStmtOfRemoveAll.release(acquire);
        }
    }

    @Override
    public Maybe<WellnessGoalNotificationEntity> getNotification(String str) {
        // The id is bound now, but the query runs at subscription. A null id binds NULL, and
        // `bonusId = NULL` is never true in SQL, so such a lookup finds no row.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM wellness_bonus_notification WHERE bonusId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return Maybe.fromCallable(new Callable<WellnessGoalNotificationEntity>() {
            @Override
            public WellnessGoalNotificationEntity call() throws Exception {
                WellnessGoalNotificationEntity wellnessGoalNotificationEntity;
                Cursor query = DBUtil.query(WellnessGoalNotificationDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bonusId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "notifiedOn");
                    // Only the first matching row is read; no row makes call return null, which
                    // Maybe.fromCallable turns into an empty completion rather than an error.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        Date date = null;
                        Long valueOf = query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2));
                        Date fromTimestamp = WellnessGoalNotificationDao_Impl.this.__converters.fromTimestamp(valueOf);
                        // A stored NULL, or a timestamp the converter maps to null, fails the
                        // Maybe instead of producing an entity with a null date.
                        if (fromTimestamp != null) {
                            date = fromTimestamp;
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        wellnessGoalNotificationEntity = new WellnessGoalNotificationEntity(string, date);
                    } else {
                        wellnessGoalNotificationEntity = null;
                    }
                    return wellnessGoalNotificationEntity;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Maybe<Date> getGoalLastNotifiedAt(String str) {
        // Only one column is selected, which is why the callback reads index 0 instead of looking
        // the column up by name.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT notifiedOn FROM wellness_bonus_notification WHERE bonusId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return Maybe.fromCallable(new Callable<Date>() {
            @Override
            public Date call() throws Exception {
                Cursor query = DBUtil.query(WellnessGoalNotificationDao_Impl.this.__db, acquire, false, null);
                try {
                    Date date = null;
                    // With no row, date stays null and the Maybe completes empty; a present row
                    // whose timestamp converts to null is an error, as in getNotification.
                    if (query.moveToFirst()) {
                        Long valueOf = query.isNull(0) ? null : Long.valueOf(query.getLong(0));
                        date = WellnessGoalNotificationDao_Impl.this.__converters.fromTimestamp(valueOf);
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return date;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
