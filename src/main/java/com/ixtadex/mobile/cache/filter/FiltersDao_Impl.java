/*
 * Reads and writes the filters and filter_groups tables. It offers bulk upserts of groups and
 * filters, deletion of every row in either table, a live ordered stream of groups, and a
 * synchronous lookup of filters by group id. Every write runs inside a transaction that commits
 * only once setTransactionSuccessful is reached, and the synchronous methods assert they are not
 * inside a suspending Room transaction. The group stream reacts to Room invalidations of
 * filter_groups, re-running its query and emitting a fresh list after each change.
 * getFiltersInGroup instead returns a single snapshot.
 */
package com.ixtadex.mobile.cache.filter;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FiltersDao_Impl implements FiltersDao {
    private final RoomDatabase __db;
    /**
     * One reusable upsert adapter per table; each binds entity fields in the column order of its
     * INSERT text.
     */
    private final EntityInsertionAdapter<FilterGroupEntity> __insertionAdapterOfFilterGroupEntity;
    private final EntityInsertionAdapter<FilterEntity> __insertionAdapterOfFilterEntity;
    /**
     * Shared DELETE statements, compiled once and borrowed per call by deleteFilterGroups and
     * deleteFilters.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFilterGroups;
    private final SharedSQLiteStatement __preparedStmtOfDeleteFilters;

    public FiltersDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFilterGroupEntity = new EntityInsertionAdapter<FilterGroupEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // `order` is back-quoted because ORDER is an SQL keyword. OR REPLACE lets a group
                // colliding on a key or unique constraint overwrite the stored row.
                return "INSERT OR REPLACE INTO `filter_groups` (`id`,`createdAt`,`name`,`order`,`showUnassigned`,`isHidden`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FilterGroupEntity filterGroupEntity) {
                if (filterGroupEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, filterGroupEntity.getId());
                }
                if (filterGroupEntity.getCreatedAt() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, filterGroupEntity.getCreatedAt());
                }
                if (filterGroupEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, filterGroupEntity.getName());
                }
                // order is widened from int to long for binding. Booleans are stored as 1 or 0, so
                // showUnassigned true and isHidden false bind 1 and 0.
                supportSQLiteStatement.bindLong(4, (long) filterGroupEntity.getOrder());
                supportSQLiteStatement.bindLong(5, filterGroupEntity.getShowUnassigned() ? 1 : 0);
                supportSQLiteStatement.bindLong(6, filterGroupEntity.isHidden() ? 1 : 0);
            }
        };
        this.__insertionAdapterOfFilterEntity = new EntityInsertionAdapter<FilterEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Placeholder positions 1 to 6 follow this column list; groupId at position 6 is
                // the column getFiltersInGroup matches on.
                return "INSERT OR REPLACE INTO `filters` (`id`,`createdAt`,`name`,`description`,`active`,`groupId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FilterEntity filterEntity) {
                if (filterEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, filterEntity.getId());
                }
                if (filterEntity.getCreatedAt() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, filterEntity.getCreatedAt());
                }
                if (filterEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, filterEntity.getName());
                }
                if (filterEntity.getDescription() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, filterEntity.getDescription());
                }
                // active is always bound as 1 or 0; unlike the text columns around it, it has no
                // null branch.
                supportSQLiteStatement.bindLong(5, filterEntity.getActive() ? 1 : 0);
                if (filterEntity.getGroupId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, filterEntity.getGroupId());
                }
            }
        };
        this.__preparedStmtOfDeleteFilterGroups = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM filter_groups";
            }
        };
        this.__preparedStmtOfDeleteFilters = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM filters";
            }
        };
    }

    @Override
    public void saveFilterGroups(Iterable<FilterGroupEntity> iterable) {
        // The whole iterable goes in as one transaction: an exception part-way through leaves the
        // table unchanged, because endTransaction rolls back without the success mark.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFilterGroupEntity.insert(iterable);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void saveFilters(Iterable<FilterEntity> iterable) {
        // Same all-or-nothing batch as saveFilterGroups, applied to the filters table.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFilterEntity.insert(iterable);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteFilterGroups() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction and released in finally after it ends,
        // so the shared instance comes back even if the delete fails.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteFilterGroups.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteFilterGroups.release(acquire);
        }
    }

    @Override
    public void deleteFilters() {
        this.__db.assertNotSuspendingTransaction();
        // Removes every filter whatever its groupId; filter_groups is left as it is.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteFilters.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteFilters.release(acquire);
        }
    }

    @Override
    public Observable<List<FilterGroupEntity>> observeAllFilterGroups() {
        // Takes no arguments; rows come back ascending by the order column, and rows with equal
        // order values have no fixed relative order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM filter_groups ORDER BY `order` ASC", 0);
        // false says the query is not run in a transaction. The table list tells Room which
        // invalidations re-run the callable, so writes that touch only filters cause no new
        // emission.
        return RxRoom.createObservable(this.__db, false, new String[]{"filter_groups"}, new Callable<List<FilterGroupEntity>>() {
            @Override
            public List<FilterGroupEntity> call() throws Exception {
                Cursor query = DBUtil.query(FiltersDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "showUnassigned");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isHidden");
                    // The list is presized from the row count, and each cursor row becomes one
                    // FilterGroupEntity in sorted order.
                    ArrayList<FilterGroupEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String str = null;
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        if (!query.isNull(columnIndexOrThrow3)) {
                            str = query.getString(columnIndexOrThrow3);
                        }
                        // Integer columns map back to booleans by comparing with zero, so a stored
                        // 1 reads as true and 0 as false.
                        arrayList.add(new FilterGroupEntity(string, string2, str, query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getInt(columnIndexOrThrow6) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is returned to Room's pool only when this callable is collected,
                // because every re-run after an invalidation reuses it.
                acquire.release();
            }
        });
    }

    @Override
    public List<FilterEntity> getFiltersInGroup(String str) {
        // A null groupId binds NULL, which `groupId = ?` never matches, so filters whose groupId
        // is null cannot be fetched through this method.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM filters WHERE groupId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "active");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "groupId");
            // The query has no ORDER BY, so rows arrive in whatever order SQLite yields; no match
            // gives an empty list, not null.
            ArrayList<FilterEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String str2 = null;
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                boolean active = query.getInt(columnIndexOrThrow5) != 0;
                if (!query.isNull(columnIndexOrThrow6)) {
                    str2 = query.getString(columnIndexOrThrow6);
                }
                arrayList.add(new FilterEntity(string, string2, string3, string4, active, str2));
            }
            return arrayList;
        } finally {
            // Both the cursor and the query are freed here, because nothing outlives this call,
            // unlike the Rx queries that release on finalize.
            query.close();
            acquire.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
