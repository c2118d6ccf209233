/*
 * Keeps bonus categories, behavior bonuses and the links between them in three SQLite tables
 * through a RoomDatabase, and reads them back as entity objects. Each of the six write methods
 * runs inside its own transaction on the calling thread: the inserts use prepared
 * insert-or-replace adapters and the removals use shared DELETE statements. Every read binds a
 * RoomSQLiteQuery first and runs it later, when an RxJava Single or Maybe is subscribed or when a
 * paging source loads a page. Every bonus read turns a cursor row into a BehaviorBonusEntity with
 * the same column mapping, and the shared Converters field translates dates, privacy and wellness
 * metric values in both directions. The link table feeds the category-filtered page query, and a
 * left join against wellness_bonus_notification filters wellness bonuses by their notifiedOn time.
 */
package com.ixtadex.mobile.cache.bonus;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtadex.mobile.cache.Converters;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The constructor creates one database handle plus, per table, one insertion adapter and one
 * wholesale DELETE statement, and every call afterwards reuses them. The Converters instance is
 * likewise shared by the insert binder and every read path, so a change to how a type is stored
 * has to work in both directions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BehaviorBonusDao_Impl implements BehaviorBonusDao {
  // This is the database every statement compiles against and every transaction runs on. The
  // paging sources also register their table invalidation observers here, so a write through this
  // class reaches the page lists.
  private final RoomDatabase __db;

  // This adapter is reused by every insertCategories call. It binds the three category columns in
  // the order id, name, description, which matches the placeholders of its query.
  private final EntityInsertionAdapter<BonusCategoryEntity> __insertionAdapterOfBonusCategoryEntity;

  // This adapter binds all seventeen bonus columns. The placeholder order in its INSERT must stay
  // in step with bind indexes 1 to 17 below. Otherwise values land in the wrong columns without
  // any error, as long as the SQLite types still fit.
  private final EntityInsertionAdapter<BehaviorBonusEntity> __insertionAdapterOfBehaviorBonusEntity;

  // This adapter writes link rows of two string columns. It is the only writer shown for the table
  // that getBonusesInCategoryPaged joins on.
  private final EntityInsertionAdapter<BonusCategoryJoin> __insertionAdapterOfBonusCategoryJoin;

  // The DELETE is compiled on first acquire and handed back by release after each call, so
  // repeated calls reuse one compiled statement instead of recompiling it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllCategories;

  // This is the shared DELETE for behavior_bonuses. It follows the same acquire and release
  // pattern as the category statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllBonuses;

  // This is the shared DELETE for the link table. It is the only statement here that clears
  // bonus_category_join.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllBonusCategoryAssociations;

  // Its to-and-from pairs must stay inverse of each other. For example, a Date turned into a Long
  // by dateToTimestamp has to come back equal through fromTimestamp, or a bonus that is read back
  // differs from the one written.
  private final Converters __converters = new Converters();

  // This builds every adapter and statement against the given database but executes nothing. The
  // SQL in each createQuery is compiled only when a statement is first acquired, so an error in a
  // query string shows up on the first call that uses it.
  public BehaviorBonusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBonusCategoryEntity = new EntityInsertionAdapter<BonusCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an inserted category that conflicts with a stored row on a unique or
        // primary key replaces that row instead of aborting the insert. Re-inserting a whole
        // category list therefore updates matching rows in place.
        return "INSERT OR REPLACE INTO `bonus_categories` (`id`,`name`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BonusCategoryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfBehaviorBonusEntity = new EntityInsertionAdapter<BehaviorBonusEntity>(__db) {
      @Override
      public String createQuery() {
        // There are seventeen placeholders, one per column. Adding a column to the entity means
        // extending this list, the bind sequence below, the column lookups and the constructor
        // call in every reader of this class.
        return "INSERT OR REPLACE INTO `behavior_bonuses` (`id`,`createdAt`,`name`,`imageTinyUrl`,`imageSmallUrl`,`imageMediumUrl`,`imageLargeUrl`,`imageUpdatedAt`,`description`,`points`,`canBeRedeemed`,`documentationRequired`,`requiredProof`,`defaultPrivacy`,`autoApprove`,`wellnessMetric`,`wellnessGoal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BehaviorBonusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // createdAt goes through the shared converter and is stored as an integer. A null Date, or
        // a converter result of null, lands as SQL NULL, and every reader of this class then
        // throws IllegalStateException for that row, because it requires a non-null createdAt.
        final Long _tmp = __converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageTinyUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageTinyUrl());
        }
        if (value.getImageSmallUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageSmallUrl());
        }
        if (value.getImageMediumUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageMediumUrl());
        }
        if (value.getImageLargeUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageLargeUrl());
        }
        // imageUpdatedAt uses the same conversion as createdAt. Unlike createdAt, a NULL here
        // reads back as a null Date without an exception.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getImageUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        // points is bound straight from the getter, so this path never writes NULL for it. Readers
        // fetch it with getLong, and every ORDER BY in this class sorts on it.
        stmt.bindLong(10, value.getPoints());
        // Booleans are stored as 1 or 0. Readers treat any non-zero value as true, so true written
        // here reads back as true, and 0 is the only value that reads as false.
        final int _tmp_2 = value.getCanBeRedeemed() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.getDocumentationRequired() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getRequiredProof() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRequiredProof());
        }
        // Privacy is stored as the string fromPrivacy returns. If that is null, the column gets
        // NULL, and a later read throws because toPrivacy must give a non-null value for every
        // row.
        final String _tmp_4 = __converters.fromPrivacy(value.getDefaultPrivacy());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        // autoApprove keeps three states in one nullable column: TRUE becomes 1, FALSE becomes 0
        // and null becomes NULL. The readers map these back to TRUE, FALSE and null, so a null
        // here survives the round trip instead of turning into false.
        final Integer _tmp_5;
        if (value.getAutoApprove() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAutoApprove() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        // The wellness metric is stored as the converter's string, and a null result becomes NULL.
        // Readers pass a NULL column back through toWellnessMetric without any non-null check.
        final String _tmp_6 = __converters.fromWellnessMetric(value.getWellnessMetric());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        // wellnessGoal is bound directly as an integer. The two wellness queries select only rows
        // where it is greater than 0, so a bonus written with goal 0 is left out of both.
        stmt.bindLong(17, value.getWellnessGoal());
      }
    };
    this.__insertionAdapterOfBonusCategoryJoin = new EntityInsertionAdapter<BonusCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // A link with the same key as a stored link replaces it rather than failing, so inserting
        // the same links twice does not abort the batch.
        return "INSERT OR REPLACE INTO `bonus_category_join` (`bonusId`,`categoryId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BonusCategoryJoin value) {
        if (value.getBonusId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBonusId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
      }
    };
    // There is no WHERE clause, so every row of bonus_categories goes. The statement names only
    // this table, and the link table is cleared only by removeAllBonusCategoryAssociations.
    this.__preparedStmtOfRemoveAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bonus_categories";
        return _query;
      }
    };
    // This deletes every row of behavior_bonuses with one statement. The statement touches no
    // other table.
    this.__preparedStmtOfRemoveAllBonuses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM behavior_bonuses";
        return _query;
      }
    };
    // This deletes every row of bonus_category_join. Afterwards getBonusesInCategoryPaged returns
    // no bonuses for any category until new links are inserted.
    this.__preparedStmtOfRemoveAllBonusCategoryAssociations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bonus_category_join";
        return _query;
      }
    };
  }

  // The whole iterable is inserted in one transaction. If any bind or insert throws,
  // setTransactionSuccessful is never reached, endTransaction rolls back, and no category from
  // this call is kept. An empty iterable opens and commits an empty transaction.
  @Override
  public void insertCategories(final Iterable<BonusCategoryEntity> categories) {
    // This is Room's guard against running this blocking method from inside a suspending
    // transaction. It throws before any work starts in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBonusCategoryEntity.insert(categories);
      // This must be the last step inside try. endTransaction in finally commits only if this flag
      // was set and rolls back otherwise, so any statement added after it would run outside that
      // all-or-nothing rule.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This has the same single-transaction, all-or-nothing behavior as insertCategories, applied to
  // bonuses. A failure on the tenth of twenty bonuses leaves none of the twenty stored.
  @Override
  public void insertBonuses(final Iterable<BehaviorBonusEntity> bonuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBehaviorBonusEntity.insert(bonuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBonusCategoryJoins(final Iterable<BonusCategoryJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBonusCategoryJoin.insert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This deletes every category inside a transaction. Bonuses and links are left as they are, so a
  // caller that wants empty tables must also call the other two remove methods.
  @Override
  public void removeAllCategories() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled DELETE is taken before the transaction opens. The release in finally
    // returns it even when the delete or the commit throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllCategories.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but discarded, so callers
      // cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllCategories.release(_stmt);
    }
  }

  // This has the same acquire, transaction and release sequence as removeAllCategories, applied to
  // behavior_bonuses only.
  @Override
  public void removeAllBonuses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllBonuses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllBonuses.release(_stmt);
    }
  }

  // This has the same sequence again and clears only the link table.
  @Override
  public void removeAllBonusCategoryAssociations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllBonusCategoryAssociations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllBonusCategoryAssociations.release(_stmt);
    }
  }

  // The result is a lazy Single. The SQL is prepared now, but the query runs in call() only when a
  // subscriber subscribes, on whatever scheduler that subscription uses. Each new subscription
  // runs it again against the current table contents.
  @Override
  public Single<List<BonusCategoryEntity>> getAllCategories() {
    final String _sql = "SELECT * FROM bonus_categories";
    // Zero arguments are bound. The query object comes from Room's pool and is handed back only in
    // finalize below, so it stays usable for as long as the callable can be subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BonusCategoryEntity>>() {
      @Override
      public List<BonusCategoryEntity> call() throws Exception {
        // The false argument uses the cursor directly instead of copying it, and null means no
        // cancellation signal. The cursor is closed in finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the physical column order does
          // not matter. A column missing from the result makes getColumnIndexOrThrow throw, and
          // the Single then reports an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list is presized to the cursor's row count. An empty table gives an empty list
          // rather than an error.
          final List<BonusCategoryEntity> _result = new ArrayList<BonusCategoryEntity>(_cursor.getCount());
          // Each iteration maps one row. The three text columns are read as null when NULL, so a
          // category can come back with a null name or description.
          while(_cursor.moveToNext()) {
            final BonusCategoryEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // Constructor arguments follow the order id, name, description, the same order the
            // insert adapter binds.
            _item = new BonusCategoryEntity(_tmpId,_tmpName,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage collected, which keeps its
      // SQL available for every resubscription. Releasing it right after the first run would hand
      // it back to Room's pool while the Single could still be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This looks up at most one bonus by id. Maybe.fromCallable completes empty when call() returns
  // null, so an unknown id gives no item and no error. A row that fails conversion makes the Maybe
  // signal an error instead.
  @Override
  public Maybe<BehaviorBonusEntity> getBonus(final String id) {
    final String _sql = "SELECT * FROM behavior_bonuses WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. In SQL, id = NULL is never true, so a null id always
    // completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable runs call() once per subscription. As with the Singles, each subscriber
    // sees the row as it is at that moment.
    return Maybe.fromCallable(new Callable<BehaviorBonusEntity>() {
      @Override
      public BehaviorBonusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageTinyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTinyUrl");
          final int _cursorIndexOfImageSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallUrl");
          final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumUrl");
          final int _cursorIndexOfImageLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargeUrl");
          final int _cursorIndexOfImageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUpdatedAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCanBeRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeRedeemed");
          final int _cursorIndexOfDocumentationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "documentationRequired");
          final int _cursorIndexOfRequiredProof = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredProof");
          final int _cursorIndexOfDefaultPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrivacy");
          final int _cursorIndexOfAutoApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "autoApprove");
          final int _cursorIndexOfWellnessMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "wellnessMetric");
          final int _cursorIndexOfWellnessGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "wellnessGoal");
          final BehaviorBonusEntity _result;
          // Only the first row is read. The WHERE clause on id normally yields at most one row,
          // but if it yields several, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // createdAt must turn into a non-null Date. A NULL column, or a value the converter
            // maps to null, raises IllegalStateException here, and the Maybe errors instead of
            // completing.
            final Date _tmp_1 = __converters.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImageTinyUrl;
            if (_cursor.isNull(_cursorIndexOfImageTinyUrl)) {
              _tmpImageTinyUrl = null;
            } else {
              _tmpImageTinyUrl = _cursor.getString(_cursorIndexOfImageTinyUrl);
            }
            final String _tmpImageSmallUrl;
            if (_cursor.isNull(_cursorIndexOfImageSmallUrl)) {
              _tmpImageSmallUrl = null;
            } else {
              _tmpImageSmallUrl = _cursor.getString(_cursorIndexOfImageSmallUrl);
            }
            final String _tmpImageMediumUrl;
            if (_cursor.isNull(_cursorIndexOfImageMediumUrl)) {
              _tmpImageMediumUrl = null;
            } else {
              _tmpImageMediumUrl = _cursor.getString(_cursorIndexOfImageMediumUrl);
            }
            final String _tmpImageLargeUrl;
            if (_cursor.isNull(_cursorIndexOfImageLargeUrl)) {
              _tmpImageLargeUrl = null;
            } else {
              _tmpImageLargeUrl = _cursor.getString(_cursorIndexOfImageLargeUrl);
            }
            final Date _tmpImageUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImageUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfImageUpdatedAt);
            }
            // imageUpdatedAt is optional, and a NULL column or a null converter result is passed
            // on as a null Date.
            _tmpImageUpdatedAt = __converters.fromTimestamp(_tmp_2);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpPoints;
            // points is read as a long to match the long field the entity constructor takes.
            _tmpPoints = _cursor.getLong(_cursorIndexOfPoints);
            final boolean _tmpCanBeRedeemed;
            final int _tmp_3;
            // The stored integer becomes a boolean by comparing with zero. For example, 1 and 2
            // both read as true, and only 0 reads as false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeRedeemed);
            _tmpCanBeRedeemed = _tmp_3 != 0;
            final boolean _tmpDocumentationRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDocumentationRequired);
            _tmpDocumentationRequired = _tmp_4 != 0;
            final String _tmpRequiredProof;
            if (_cursor.isNull(_cursorIndexOfRequiredProof)) {
              _tmpRequiredProof = null;
            } else {
              _tmpRequiredProof = _cursor.getString(_cursorIndexOfRequiredProof);
            }
            final com.ixtadex.mobile.domain.model.common.IPrivacy _tmpDefaultPrivacy;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDefaultPrivacy)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDefaultPrivacy);
            }
            // The privacy string must convert to a non-null value. If toPrivacy returns null, for
            // a NULL column or for a string it returns null for, the read fails with
            // IllegalStateException.
            final com.ixtadex.mobile.domain.model.common.IPrivacy _tmp_6 = __converters.toPrivacy(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected non-null com.ixtadex.mobile.domain.model.common.IPrivacy, but it was null.");
            } else {
              _tmpDefaultPrivacy = _tmp_6;
            }
            final Boolean _tmpAutoApprove;
            final Integer _tmp_7;
            // The nullable integer is read first, so a NULL column stays null instead of being
            // taken for 0. This preserves the three states written by the insert adapter.
            if (_cursor.isNull(_cursorIndexOfAutoApprove)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAutoApprove);
            }
            final Boolean _tmp_8;
            // null maps to a null Boolean and any integer maps to integer != 0. For example, NULL
            // becomes null, 0 becomes FALSE and 1 becomes TRUE.
            if (_tmp_7 == null) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _tmp_7 != 0;
            }
            _tmpAutoApprove = _tmp_8;
            final com.ixtadex.mobile.domain.model.bonus.IWellnessMetric _tmpWellnessMetric;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfWellnessMetric)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfWellnessMetric);
            }
            // The wellness metric has no non-null check, so whatever toWellnessMetric returns,
            // including null, reaches the entity.
            _tmpWellnessMetric = __converters.toWellnessMetric(_tmp_9);
            final int _tmpWellnessGoal;
            _tmpWellnessGoal = _cursor.getInt(_cursorIndexOfWellnessGoal);
            // All seventeen values are passed in column order. This call, the bind order and the
            // column lookups change together whenever a column is added or removed.
            _result = new BehaviorBonusEntity(_tmpId,_tmpCreatedAt,_tmpName,_tmpImageTinyUrl,_tmpImageSmallUrl,_tmpImageMediumUrl,_tmpImageLargeUrl,_tmpImageUpdatedAt,_tmpDescription,_tmpPoints,_tmpCanBeRedeemed,_tmpDocumentationRequired,_tmpRequiredProof,_tmpDefaultPrivacy,_tmpAutoApprove,_tmpWellnessMetric,_tmpWellnessGoal);
          } else {
            // No matching row leaves the result null, which Maybe.fromCallable turns into an empty
            // completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This returns a factory, and each create() builds a fresh LimitOffsetDataSource over the same
  // bound statement. The data source pages by wrapping that statement with LIMIT and OFFSET.
  // Naming behavior_bonuses registers an observer, so any write to that table invalidates the
  // current source, and the paging library then asks this factory for a new one.
  @Override
  public DataSource.Factory<Integer, BehaviorBonusEntity> getAllBonusesPaged() {
    // Sorting by ascending points means the page at offset 0 holds the lowest-point bonuses. For
    // example, bonuses worth 50, 10 and 30 load as 10, 30, 50.
    final String _sql = "SELECT * FROM behavior_bonuses ORDER BY points ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BehaviorBonusEntity>() {
      @Override
      public LimitOffsetDataSource<BehaviorBonusEntity> create() {
        // The false argument runs page loads outside an explicit transaction, and true registers
        // the table observer immediately instead of on the first load.
        return new LimitOffsetDataSource<BehaviorBonusEntity>(__db, _statement, false, true, "behavior_bonuses") {
          @Override
          protected List<BehaviorBonusEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfImageTinyUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageTinyUrl");
            final int _cursorIndexOfImageSmallUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageSmallUrl");
            final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageMediumUrl");
            final int _cursorIndexOfImageLargeUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageLargeUrl");
            final int _cursorIndexOfImageUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "imageUpdatedAt");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            final int _cursorIndexOfCanBeRedeemed = CursorUtil.getColumnIndexOrThrow(cursor, "canBeRedeemed");
            final int _cursorIndexOfDocumentationRequired = CursorUtil.getColumnIndexOrThrow(cursor, "documentationRequired");
            final int _cursorIndexOfRequiredProof = CursorUtil.getColumnIndexOrThrow(cursor, "requiredProof");
            final int _cursorIndexOfDefaultPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPrivacy");
            final int _cursorIndexOfAutoApprove = CursorUtil.getColumnIndexOrThrow(cursor, "autoApprove");
            final int _cursorIndexOfWellnessMetric = CursorUtil.getColumnIndexOrThrow(cursor, "wellnessMetric");
            final int _cursorIndexOfWellnessGoal = CursorUtil.getColumnIndexOrThrow(cursor, "wellnessGoal");
            // The list is presized to the page's row count, and the loop maps rows in cursor
            // order, which keeps the ascending points order.
            final List<BehaviorBonusEntity> _result = new ArrayList<BehaviorBonusEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BehaviorBonusEntity _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final Date _tmpCreatedAt;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // createdAt is required here as in getBonus. One row whose createdAt is NULL or does
              // not convert fails the entire page load, not just that row.
              final Date _tmp_1 = __converters.fromTimestamp(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              } else {
                _tmpCreatedAt = _tmp_1;
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImageTinyUrl;
              if (cursor.isNull(_cursorIndexOfImageTinyUrl)) {
                _tmpImageTinyUrl = null;
              } else {
                _tmpImageTinyUrl = cursor.getString(_cursorIndexOfImageTinyUrl);
              }
              final String _tmpImageSmallUrl;
              if (cursor.isNull(_cursorIndexOfImageSmallUrl)) {
                _tmpImageSmallUrl = null;
              } else {
                _tmpImageSmallUrl = cursor.getString(_cursorIndexOfImageSmallUrl);
              }
              final String _tmpImageMediumUrl;
              if (cursor.isNull(_cursorIndexOfImageMediumUrl)) {
                _tmpImageMediumUrl = null;
              } else {
                _tmpImageMediumUrl = cursor.getString(_cursorIndexOfImageMediumUrl);
              }
              final String _tmpImageLargeUrl;
              if (cursor.isNull(_cursorIndexOfImageLargeUrl)) {
                _tmpImageLargeUrl = null;
              } else {
                _tmpImageLargeUrl = cursor.getString(_cursorIndexOfImageLargeUrl);
              }
              final Date _tmpImageUpdatedAt;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfImageUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfImageUpdatedAt);
              }
              _tmpImageUpdatedAt = __converters.fromTimestamp(_tmp_2);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final long _tmpPoints;
              _tmpPoints = cursor.getLong(_cursorIndexOfPoints);
              final boolean _tmpCanBeRedeemed;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfCanBeRedeemed);
              _tmpCanBeRedeemed = _tmp_3 != 0;
              final boolean _tmpDocumentationRequired;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfDocumentationRequired);
              _tmpDocumentationRequired = _tmp_4 != 0;
              final String _tmpRequiredProof;
              if (cursor.isNull(_cursorIndexOfRequiredProof)) {
                _tmpRequiredProof = null;
              } else {
                _tmpRequiredProof = cursor.getString(_cursorIndexOfRequiredProof);
              }
              final com.ixtadex.mobile.domain.model.common.IPrivacy _tmpDefaultPrivacy;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfDefaultPrivacy)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfDefaultPrivacy);
              }
              // This is the same non-null privacy requirement as in getBonus. One unconvertible
              // privacy value aborts the whole page.
              final com.ixtadex.mobile.domain.model.common.IPrivacy _tmp_6 = __converters.toPrivacy(_tmp_5);
              if (_tmp_6 == null) {
                throw new IllegalStateException("Expected non-null com.ixtadex.mobile.domain.model.common.IPrivacy, but it was null.");
              } else {
                _tmpDefaultPrivacy = _tmp_6;
              }
              final Boolean _tmpAutoApprove;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfAutoApprove)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfAutoApprove);
              }
              final Boolean _tmp_8;
              if (_tmp_7 == null) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _tmp_7 != 0;
              }
              _tmpAutoApprove = _tmp_8;
              final com.ixtadex.mobile.domain.model.bonus.IWellnessMetric _tmpWellnessMetric;
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfWellnessMetric)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfWellnessMetric);
              }
              _tmpWellnessMetric = __converters.toWellnessMetric(_tmp_9);
              final int _tmpWellnessGoal;
              _tmpWellnessGoal = cursor.getInt(_cursorIndexOfWellnessGoal);
              // Each mapped bonus is built with the same argument order as in getBonus.
              _item = new BehaviorBonusEntity(_tmpId,_tmpCreatedAt,_tmpName,_tmpImageTinyUrl,_tmpImageSmallUrl,_tmpImageMediumUrl,_tmpImageLargeUrl,_tmpImageUpdatedAt,_tmpDescription,_tmpPoints,_tmpCanBeRedeemed,_tmpDocumentationRequired,_tmpRequiredProof,_tmpDefaultPrivacy,_tmpAutoApprove,_tmpWellnessMetric,_tmpWellnessGoal);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // This uses the same paging scheme as getAllBonusesPaged but keeps only bonuses linked to one
  // category. Both tables are observed, so inserting or deleting a link refreshes the list just as
  // changing a bonus does.
  @Override
  public DataSource.Factory<Integer, BehaviorBonusEntity> getBonusesInCategoryPaged(
      final String categoryId) {
    // The INNER JOIN drops bonuses that have no link for the requested category. With SELECT *,
    // the cursor also carries bonusId and categoryId, which are never read because columns are
    // found by name. If one pair had two link rows, that bonus would appear twice.
    final String _sql = "\n"
            + "        SELECT * FROM behavior_bonuses\n"
            + "        INNER JOIN bonus_category_join\n"
            + "        ON id = bonusId\n"
            + "        WHERE categoryId = ?\n"
            + "        ORDER BY points ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryId is bound as NULL, and categoryId = NULL is never true, so the pages are
    // empty.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return new DataSource.Factory<Integer, BehaviorBonusEntity>() {
      @Override
      public LimitOffsetDataSource<BehaviorBonusEntity> create() {
        // Passing both table names means a change to either one invalidates the current data
        // source.
        return new LimitOffsetDataSource<BehaviorBonusEntity>(__db, _statement, false, true, "behavior_bonuses","bonus_category_join") {
          @Override
          protected List<BehaviorBonusEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfImageTinyUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageTinyUrl");
            final int _cursorIndexOfImageSmallUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageSmallUrl");
            final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageMediumUrl");
            final int _cursorIndexOfImageLargeUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageLargeUrl");
            final int _cursorIndexOfImageUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "imageUpdatedAt");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            final int _cursorIndexOfCanBeRedeemed = CursorUtil.getColumnIndexOrThrow(cursor, "canBeRedeemed");
            final int _cursorIndexOfDocumentationRequired = CursorUtil.getColumnIndexOrThrow(cursor, "documentationRequired");
            final int _cursorIndexOfRequiredProof = CursorUtil.getColumnIndexOrThrow(cursor, "requiredProof");
            final int _cursorIndexOfDefaultPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPrivacy");
            final int _cursorIndexOfAutoApprove = CursorUtil.getColumnIndexOrThrow(cursor, "autoApprove");
            final int _cursorIndexOfWellnessMetric = CursorUtil.getColumnIndexOrThrow(cursor, "wellnessMetric");
            final int _cursorIndexOfWellnessGoal = CursorUtil.getColumnIndexOrThrow(cursor, "wellnessGoal");
            final List<BehaviorBonusEntity> _result = new ArrayList<BehaviorBonusEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BehaviorBonusEntity _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final Date _tmpCreatedAt;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // A NULL or unconvertible createdAt throws and fails the whole page, as in the other
              // readers.
              final Date _tmp_1 = __converters.fromTimestamp(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              } else {
                _tmpCreatedAt = _tmp_1;
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImageTinyUrl;
              if (cursor.isNull(_cursorIndexOfImageTinyUrl)) {
                _tmpImageTinyUrl = null;
              } else {
                _tmpImageTinyUrl = cursor.getString(_cursorIndexOfImageTinyUrl);
              }
              final String _tmpImageSmallUrl;
              if (cursor.isNull(_cursorIndexOfImageSmallUrl)) {
                _tmpImageSmallUrl = null;
              } else {
                _tmpImageSmallUrl = cursor.getString(_cursorIndexOfImageSmallUrl);
              }
              final String _tmpImageMediumUrl;
              if (cursor.isNull(_cursorIndexOfImageMediumUrl)) {
                _tmpImageMediumUrl = null;
              } else {
                _tmpImageMediumUrl = cursor.getString(_cursorIndexOfImageMediumUrl);
              }
              final String _tmpImageLargeUrl;
              if (cursor.isNull(_cursorIndexOfImageLargeUrl)) {
                _tmpImageLargeUrl = null;
              } else {
                _tmpImageLargeUrl = cursor.getString(_cursorIndexOfImageLargeUrl);
              }
              final Date _tmpImageUpdatedAt;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfImageUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfImageUpdatedAt);
              }
              _tmpImageUpdatedAt = __converters.fromTimestamp(_tmp_2);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final long _tmpPoints;
              _tmpPoints = cursor.getLong(_cursorIndexOfPoints);
              final boolean _tmpCanBeRedeemed;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfCanBeRedeemed);
              _tmpCanBeRedeemed = _tmp_3 != 0;
              final boolean _tmpDocumentationRequired;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfDocumentationRequired);
              _tmpDocumentationRequired = _tmp_4 != 0;
              final String _tmpRequiredProof;
              if (cursor.isNull(_cursorIndexOfRequiredProof)) {
                _tmpRequiredProof = null;
              } else {
                _tmpRequiredProof = cursor.getString(_cursorIndexOfRequiredProof);
              }
              final com.ixtadex.mobile.domain.model.common.IPrivacy _tmpDefaultPrivacy;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfDefaultPrivacy)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfDefaultPrivacy);
              }
              // A null privacy conversion throws, as elsewhere. It aborts this page of the
              // category list.
              final com.ixtadex.mobile.domain.model.common.IPrivacy _tmp_6 = __converters.toPrivacy(_tmp_5);
              if (_tmp_6 == null) {
                throw new IllegalStateException("Expected non-null com.ixtadex.mobile.domain.model.common.IPrivacy, but it was null.");
              } else {
                _tmpDefaultPrivacy = _tmp_6;
              }
              final Boolean _tmpAutoApprove;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfAutoApprove)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfAutoApprove);
              }
              final Boolean _tmp_8;
              if (_tmp_7 == null) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _tmp_7 != 0;
              }
              _tmpAutoApprove = _tmp_8;
              final com.ixtadex.mobile.domain.model.bonus.IWellnessMetric _tmpWellnessMetric;
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfWellnessMetric)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfWellnessMetric);
              }
              _tmpWellnessMetric = __converters.toWellnessMetric(_tmp_9);
              final int _tmpWellnessGoal;
              _tmpWellnessGoal = cursor.getInt(_cursorIndexOfWellnessGoal);
              _item = new BehaviorBonusEntity(_tmpId,_tmpCreatedAt,_tmpName,_tmpImageTinyUrl,_tmpImageSmallUrl,_tmpImageMediumUrl,_tmpImageLargeUrl,_tmpImageUpdatedAt,_tmpDescription,_tmpPoints,_tmpCanBeRedeemed,_tmpDocumentationRequired,_tmpRequiredProof,_tmpDefaultPrivacy,_tmpAutoApprove,_tmpWellnessMetric,_tmpWellnessGoal);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // This returns only bonuses with wellnessGoal above zero. For example, of bonuses with goals 3,
  // 0 and 7, two are returned. There is no ORDER BY, so the list order is whatever SQLite
  // produces.
  @Override
  public Single<List<BehaviorBonusEntity>> getWellnessGoalBonuses() {
    // The filter is strict, so a goal of exactly 0 is excluded, and a negative goal would be
    // excluded too.
    final String _sql = "SELECT * FROM behavior_bonuses WHERE wellnessGoal > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is the same lazy Single pattern as getAllCategories. The query runs on each
    // subscription and the pooled statement is released in finalize.
    return RxRoom.createSingle(new Callable<List<BehaviorBonusEntity>>() {
      @Override
      public List<BehaviorBonusEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageTinyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTinyUrl");
          final int _cursorIndexOfImageSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallUrl");
          final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumUrl");
          final int _cursorIndexOfImageLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargeUrl");
          final int _cursorIndexOfImageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUpdatedAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCanBeRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeRedeemed");
          final int _cursorIndexOfDocumentationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "documentationRequired");
          final int _cursorIndexOfRequiredProof = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredProof");
          final int _cursorIndexOfDefaultPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrivacy");
          final int _cursorIndexOfAutoApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "autoApprove");
          final int _cursorIndexOfWellnessMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "wellnessMetric");
          final int _cursorIndexOfWellnessGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "wellnessGoal");
          final List<BehaviorBonusEntity> _result = new ArrayList<BehaviorBonusEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BehaviorBonusEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // A bonus with a NULL or unconvertible createdAt makes the whole Single fail instead
            // of skipping that bonus.
            final Date _tmp_1 = __converters.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImageTinyUrl;
            if (_cursor.isNull(_cursorIndexOfImageTinyUrl)) {
              _tmpImageTinyUrl = null;
            } else {
              _tmpImageTinyUrl = _cursor.getString(_cursorIndexOfImageTinyUrl);
            }
            final String _tmpImageSmallUrl;
            if (_cursor.isNull(_cursorIndexOfImageSmallUrl)) {
              _tmpImageSmallUrl = null;
            } else {
              _tmpImageSmallUrl = _cursor.getString(_cursorIndexOfImageSmallUrl);
            }
            final String _tmpImageMediumUrl;
            if (_cursor.isNull(_cursorIndexOfImageMediumUrl)) {
              _tmpImageMediumUrl = null;
            } else {
              _tmpImageMediumUrl = _cursor.getString(_cursorIndexOfImageMediumUrl);
            }
            final String _tmpImageLargeUrl;
            if (_cursor.isNull(_cursorIndexOfImageLargeUrl)) {
              _tmpImageLargeUrl = null;
            } else {
              _tmpImageLargeUrl = _cursor.getString(_cursorIndexOfImageLargeUrl);
            }
            final Date _tmpImageUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImageUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfImageUpdatedAt);
            }
            _tmpImageUpdatedAt = __converters.fromTimestamp(_tmp_2);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpPoints;
            _tmpPoints = _cursor.getLong(_cursorIndexOfPoints);
            final boolean _tmpCanBeRedeemed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeRedeemed);
            _tmpCanBeRedeemed = _tmp_3 != 0;
            final boolean _tmpDocumentationRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDocumentationRequired);
            _tmpDocumentationRequired = _tmp_4 != 0;
            final String _tmpRequiredProof;
            if (_cursor.isNull(_cursorIndexOfRequiredProof)) {
              _tmpRequiredProof = null;
            } else {
              _tmpRequiredProof = _cursor.getString(_cursorIndexOfRequiredProof);
            }
            final com.ixtadex.mobile.domain.model.common.IPrivacy _tmpDefaultPrivacy;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDefaultPrivacy)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDefaultPrivacy);
            }
            // If the privacy conversion gives null for any row, the Single fails, as in the other
            // list readers.
            final com.ixtadex.mobile.domain.model.common.IPrivacy _tmp_6 = __converters.toPrivacy(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected non-null com.ixtadex.mobile.domain.model.common.IPrivacy, but it was null.");
            } else {
              _tmpDefaultPrivacy = _tmp_6;
            }
            final Boolean _tmpAutoApprove;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAutoApprove)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAutoApprove);
            }
            final Boolean _tmp_8;
            if (_tmp_7 == null) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _tmp_7 != 0;
            }
            _tmpAutoApprove = _tmp_8;
            final com.ixtadex.mobile.domain.model.bonus.IWellnessMetric _tmpWellnessMetric;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfWellnessMetric)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfWellnessMetric);
            }
            _tmpWellnessMetric = __converters.toWellnessMetric(_tmp_9);
            final int _tmpWellnessGoal;
            _tmpWellnessGoal = _cursor.getInt(_cursorIndexOfWellnessGoal);
            _item = new BehaviorBonusEntity(_tmpId,_tmpCreatedAt,_tmpName,_tmpImageTinyUrl,_tmpImageSmallUrl,_tmpImageMediumUrl,_tmpImageLargeUrl,_tmpImageUpdatedAt,_tmpDescription,_tmpPoints,_tmpCanBeRedeemed,_tmpDocumentationRequired,_tmpRequiredProof,_tmpDefaultPrivacy,_tmpAutoApprove,_tmpWellnessMetric,_tmpWellnessGoal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This selects wellness bonuses that were never notified or were last notified before the given
  // time. The time is converted to the same Long form used for stored dates before binding, so the
  // comparison is between integers of the same scale.
  @Override
  public Single<List<BehaviorBonusEntity>> getWellnessBonusesNotNotifiedSince(final Date value) {
    // The LEFT JOIN keeps bonuses without a notification row, and for those, notifiedOn is NULL.
    // For a cutoff T, a bonus with no row is returned, one notified before T is returned, and one
    // notified at T or later is not, because the comparison is strict.
    final String _sql = "\n"
            + "        SELECT * FROM behavior_bonuses\n"
            + "        LEFT JOIN wellness_bonus_notification\n"
            + "        ON id = bonusId\n"
            + "        WHERE wellnessGoal > 0\n"
            + "        AND (notifiedOn IS NULL OR notifiedOn < ?)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cutoff goes through the same converter as stored dates. If it comes back null, NULL is
    // bound, notifiedOn < NULL is never true, and only bonuses without a notifiedOn value remain.
    final Long _tmp = __converters.dateToTimestamp(value);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // This is a lazy Single again. The cutoff is fixed when the method is called, not when the
    // Single is subscribed.
    return RxRoom.createSingle(new Callable<List<BehaviorBonusEntity>>() {
      @Override
      public List<BehaviorBonusEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name in the joined row. The notification table's columns are
          // present in the cursor but are never read, so only the bonus fields reach the entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageTinyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTinyUrl");
          final int _cursorIndexOfImageSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallUrl");
          final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumUrl");
          final int _cursorIndexOfImageLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargeUrl");
          final int _cursorIndexOfImageUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUpdatedAt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCanBeRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeRedeemed");
          final int _cursorIndexOfDocumentationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "documentationRequired");
          final int _cursorIndexOfRequiredProof = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredProof");
          final int _cursorIndexOfDefaultPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrivacy");
          final int _cursorIndexOfAutoApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "autoApprove");
          final int _cursorIndexOfWellnessMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "wellnessMetric");
          final int _cursorIndexOfWellnessGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "wellnessGoal");
          final List<BehaviorBonusEntity> _result = new ArrayList<BehaviorBonusEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BehaviorBonusEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Date _tmpCreatedAt;
            // Local names are numbered one higher than in the other readers because _tmp already
            // holds the bound cutoff. The mapping logic itself is the same.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // A NULL or unconvertible createdAt throws IllegalStateException and fails the whole
            // Single, as in the other readers.
            final Date _tmp_2 = __converters.fromTimestamp(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreatedAt = _tmp_2;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImageTinyUrl;
            if (_cursor.isNull(_cursorIndexOfImageTinyUrl)) {
              _tmpImageTinyUrl = null;
            } else {
              _tmpImageTinyUrl = _cursor.getString(_cursorIndexOfImageTinyUrl);
            }
            final String _tmpImageSmallUrl;
            if (_cursor.isNull(_cursorIndexOfImageSmallUrl)) {
              _tmpImageSmallUrl = null;
            } else {
              _tmpImageSmallUrl = _cursor.getString(_cursorIndexOfImageSmallUrl);
            }
            final String _tmpImageMediumUrl;
            if (_cursor.isNull(_cursorIndexOfImageMediumUrl)) {
              _tmpImageMediumUrl = null;
            } else {
              _tmpImageMediumUrl = _cursor.getString(_cursorIndexOfImageMediumUrl);
            }
            final String _tmpImageLargeUrl;
            if (_cursor.isNull(_cursorIndexOfImageLargeUrl)) {
              _tmpImageLargeUrl = null;
            } else {
              _tmpImageLargeUrl = _cursor.getString(_cursorIndexOfImageLargeUrl);
            }
            final Date _tmpImageUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImageUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfImageUpdatedAt);
            }
            _tmpImageUpdatedAt = __converters.fromTimestamp(_tmp_3);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpPoints;
            _tmpPoints = _cursor.getLong(_cursorIndexOfPoints);
            final boolean _tmpCanBeRedeemed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanBeRedeemed);
            _tmpCanBeRedeemed = _tmp_4 != 0;
            final boolean _tmpDocumentationRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDocumentationRequired);
            _tmpDocumentationRequired = _tmp_5 != 0;
            final String _tmpRequiredProof;
            if (_cursor.isNull(_cursorIndexOfRequiredProof)) {
              _tmpRequiredProof = null;
            } else {
              _tmpRequiredProof = _cursor.getString(_cursorIndexOfRequiredProof);
            }
            final com.ixtadex.mobile.domain.model.common.IPrivacy _tmpDefaultPrivacy;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDefaultPrivacy)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDefaultPrivacy);
            }
            // A null privacy conversion throws and fails the whole list, as elsewhere.
            final com.ixtadex.mobile.domain.model.common.IPrivacy _tmp_7 = __converters.toPrivacy(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected non-null com.ixtadex.mobile.domain.model.common.IPrivacy, but it was null.");
            } else {
              _tmpDefaultPrivacy = _tmp_7;
            }
            final Boolean _tmpAutoApprove;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAutoApprove)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAutoApprove);
            }
            final Boolean _tmp_9;
            if (_tmp_8 == null) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _tmp_8 != 0;
            }
            _tmpAutoApprove = _tmp_9;
            final com.ixtadex.mobile.domain.model.bonus.IWellnessMetric _tmpWellnessMetric;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWellnessMetric)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWellnessMetric);
            }
            _tmpWellnessMetric = __converters.toWellnessMetric(_tmp_10);
            final int _tmpWellnessGoal;
            _tmpWellnessGoal = _cursor.getInt(_cursorIndexOfWellnessGoal);
            _item = new BehaviorBonusEntity(_tmpId,_tmpCreatedAt,_tmpName,_tmpImageTinyUrl,_tmpImageSmallUrl,_tmpImageMediumUrl,_tmpImageLargeUrl,_tmpImageUpdatedAt,_tmpDescription,_tmpPoints,_tmpCanBeRedeemed,_tmpDocumentationRequired,_tmpRequiredProof,_tmpDefaultPrivacy,_tmpAutoApprove,_tmpWellnessMetric,_tmpWellnessGoal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query, with its bound cutoff, is kept until the callable is collected, so every
      // resubscription compares against the same cutoff.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This returns a LimitOffsetPagingSource directly instead of a factory, so each call yields one
  // source. Once that source is invalidated, the caller has to call this method again to get a new
  // one. The search term is bound unchanged as the MATCH operand, so it is read with the full-text
  // query syntax of bonusFts, and characters that syntax treats as operators take effect.
  @Override
  public PagingSource<Integer, BehaviorBonusEntity> searchBonuses(final String term) {
    // Selecting behavior_bonuses.* keeps the cursor to the bonus columns only, even though
    // bonusFts also has an id column used in the join. The ORDER BY on points makes matches page
    // from the lowest points upward.
    final String _sql = "SELECT behavior_bonuses.* \n"
            + "        FROM behavior_bonuses JOIN bonusFts ON (behavior_bonuses.id = bonusFts.id) \n"
            + "        where bonusFts MATCH ?\n"
            + "        ORDER BY points ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null term is bound as SQL NULL as the MATCH operand. The code adds no special handling for
    // that case.
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    // The source observes both behavior_bonuses and bonusFts, so a write to either invalidates it.
    // Page loads apply LIMIT and OFFSET on top of this statement.
    return new LimitOffsetPagingSource<BehaviorBonusEntity>(_statement, __db, "behavior_bonuses","bonusFts") {
      @Override
      protected List<BehaviorBonusEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageTinyUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageTinyUrl");
        final int _cursorIndexOfImageSmallUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageSmallUrl");
        final int _cursorIndexOfImageMediumUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageMediumUrl");
        final int _cursorIndexOfImageLargeUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageLargeUrl");
        final int _cursorIndexOfImageUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "imageUpdatedAt");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
        final int _cursorIndexOfCanBeRedeemed = CursorUtil.getColumnIndexOrThrow(cursor, "canBeRedeemed");
        final int _cursorIndexOfDocumentationRequired = CursorUtil.getColumnIndexOrThrow(cursor, "documentationRequired");
        final int _cursorIndexOfRequiredProof = CursorUtil.getColumnIndexOrThrow(cursor, "requiredProof");
        final int _cursorIndexOfDefaultPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPrivacy");
        final int _cursorIndexOfAutoApprove = CursorUtil.getColumnIndexOrThrow(cursor, "autoApprove");
        final int _cursorIndexOfWellnessMetric = CursorUtil.getColumnIndexOrThrow(cursor, "wellnessMetric");
        final int _cursorIndexOfWellnessGoal = CursorUtil.getColumnIndexOrThrow(cursor, "wellnessGoal");
        final List<BehaviorBonusEntity> _result = new ArrayList<BehaviorBonusEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final BehaviorBonusEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final Date _tmpCreatedAt;
          final Long _tmp;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // A NULL or unconvertible createdAt throws IllegalStateException, which fails the page
          // load for the whole search page.
          final Date _tmp_1 = __converters.fromTimestamp(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
          } else {
            _tmpCreatedAt = _tmp_1;
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpImageTinyUrl;
          if (cursor.isNull(_cursorIndexOfImageTinyUrl)) {
            _tmpImageTinyUrl = null;
          } else {
            _tmpImageTinyUrl = cursor.getString(_cursorIndexOfImageTinyUrl);
          }
          final String _tmpImageSmallUrl;
          if (cursor.isNull(_cursorIndexOfImageSmallUrl)) {
            _tmpImageSmallUrl = null;
          } else {
            _tmpImageSmallUrl = cursor.getString(_cursorIndexOfImageSmallUrl);
          }
          final String _tmpImageMediumUrl;
          if (cursor.isNull(_cursorIndexOfImageMediumUrl)) {
            _tmpImageMediumUrl = null;
          } else {
            _tmpImageMediumUrl = cursor.getString(_cursorIndexOfImageMediumUrl);
          }
          final String _tmpImageLargeUrl;
          if (cursor.isNull(_cursorIndexOfImageLargeUrl)) {
            _tmpImageLargeUrl = null;
          } else {
            _tmpImageLargeUrl = cursor.getString(_cursorIndexOfImageLargeUrl);
          }
          final Date _tmpImageUpdatedAt;
          final Long _tmp_2;
          if (cursor.isNull(_cursorIndexOfImageUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getLong(_cursorIndexOfImageUpdatedAt);
          }
          _tmpImageUpdatedAt = __converters.fromTimestamp(_tmp_2);
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final long _tmpPoints;
          _tmpPoints = cursor.getLong(_cursorIndexOfPoints);
          final boolean _tmpCanBeRedeemed;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfCanBeRedeemed);
          _tmpCanBeRedeemed = _tmp_3 != 0;
          final boolean _tmpDocumentationRequired;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfDocumentationRequired);
          _tmpDocumentationRequired = _tmp_4 != 0;
          final String _tmpRequiredProof;
          if (cursor.isNull(_cursorIndexOfRequiredProof)) {
            _tmpRequiredProof = null;
          } else {
            _tmpRequiredProof = cursor.getString(_cursorIndexOfRequiredProof);
          }
          final com.ixtadex.mobile.domain.model.common.IPrivacy _tmpDefaultPrivacy;
          final String _tmp_5;
          if (cursor.isNull(_cursorIndexOfDefaultPrivacy)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getString(_cursorIndexOfDefaultPrivacy);
          }
          // If toPrivacy returns null for any matched row, the page load fails.
          final com.ixtadex.mobile.domain.model.common.IPrivacy _tmp_6 = __converters.toPrivacy(_tmp_5);
          if (_tmp_6 == null) {
            throw new IllegalStateException("Expected non-null com.ixtadex.mobile.domain.model.common.IPrivacy, but it was null.");
          } else {
            _tmpDefaultPrivacy = _tmp_6;
          }
          final Boolean _tmpAutoApprove;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfAutoApprove)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfAutoApprove);
          }
          final Boolean _tmp_8;
          if (_tmp_7 == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmp_7 != 0;
          }
          _tmpAutoApprove = _tmp_8;
          final com.ixtadex.mobile.domain.model.bonus.IWellnessMetric _tmpWellnessMetric;
          final String _tmp_9;
          if (cursor.isNull(_cursorIndexOfWellnessMetric)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getString(_cursorIndexOfWellnessMetric);
          }
          _tmpWellnessMetric = __converters.toWellnessMetric(_tmp_9);
          final int _tmpWellnessGoal;
          _tmpWellnessGoal = cursor.getInt(_cursorIndexOfWellnessGoal);
          // The constructor argument order is the same as in every other reader. This mapping has
          // to change together with the others when the entity changes.
          _item = new BehaviorBonusEntity(_tmpId,_tmpCreatedAt,_tmpName,_tmpImageTinyUrl,_tmpImageSmallUrl,_tmpImageMediumUrl,_tmpImageLargeUrl,_tmpImageUpdatedAt,_tmpDescription,_tmpPoints,_tmpCanBeRedeemed,_tmpDocumentationRequired,_tmpRequiredProof,_tmpDefaultPrivacy,_tmpAutoApprove,_tmpWellnessMetric,_tmpWellnessGoal);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // The list is empty because Converters is created directly in a field of this class. No
  // converter instances have to be supplied to the database for this DAO to work.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
