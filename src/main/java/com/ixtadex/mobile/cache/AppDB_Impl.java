/*
 * Defines the SQLite schema for a local cache of bonus categories, behavior bonuses, a full-text
 * index over bonuses, wellness notification records, filter groups and filters, and hands out the
 * data-access objects that read and write it. Room drives the flow: createOpenHelper wraps a
 * delegate whose callbacks create, drop, validate and open the database, while
 * createInvalidationTracker lists the tables whose writes notify observers. The full-text table
 * mirrors behavior_bonuses through four triggers, which are dropped before migrations and
 * recreated after them. The DAO getters each build their DAO lazily on first request and share
 * this database instance with it.
 */
package com.ixtadex.mobile.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixtadex.mobile.cache.bonus.BehaviorBonusDao;
import com.ixtadex.mobile.cache.bonus.BehaviorBonusDao_Impl;
import com.ixtadex.mobile.cache.bonus.WellnessGoalNotificationDao;
import com.ixtadex.mobile.cache.bonus.WellnessGoalNotificationDao_Impl;
import com.ixtadex.mobile.cache.filter.FiltersDao;
import com.ixtadex.mobile.cache.filter.FiltersDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose three DAO fields start null, are filled on first request and are then
 * reused for the life of the instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // Volatile so that a DAO built inside the synchronized block in behaviorBonusDao is seen fully
  // constructed by threads that read it on the unlocked fast path.
  private volatile BehaviorBonusDao _behaviorBonusDao;

  // Volatile for the same reason as _behaviorBonusDao, read without a lock in
  // wellnessGoalNotificationDao.
  private volatile WellnessGoalNotificationDao _wellnessGoalNotificationDao;

  // Volatile for the same reason as _behaviorBonusDao, read without a lock in filtersDao.
  private volatile FiltersDao _filtersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version Room checks on open. The two strings passed
    // after the delegate are identity hashes. The first is also written into room_master_table by
    // createAllTables, so Room can compare the stored value with this code's schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so rerunning the sequence against a partly built
        // file adds only what is missing instead of failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bonus_categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `behavior_bonuses` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `name` TEXT NOT NULL, `imageTinyUrl` TEXT, `imageSmallUrl` TEXT, `imageMediumUrl` TEXT, `imageLargeUrl` TEXT, `imageUpdatedAt` INTEGER, `description` TEXT NOT NULL, `points` INTEGER NOT NULL, `canBeRedeemed` INTEGER NOT NULL, `documentationRequired` INTEGER NOT NULL, `requiredProof` TEXT, `defaultPrivacy` TEXT NOT NULL, `autoApprove` INTEGER, `wellnessMetric` TEXT, `wellnessGoal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite primary key rejects duplicate bonus-category pairs. Deleting a bonus
        // cascades to its join rows. No foreign key ties categoryId to bonus_categories, so
        // deleting a category does not touch this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bonus_category_join` (`bonusId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`bonusId`, `categoryId`), FOREIGN KEY(`bonusId`) REFERENCES `behavior_bonuses`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // External-content FTS4 table: it stores only the search index and reads column text from
        // behavior_bonuses by rowid. It holds no searchable entries until the triggers below
        // insert them.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `bonusFts` USING FTS4(`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, content=`behavior_bonuses`)");
        // The BEFORE triggers remove the old index entry while the OLD row is still readable. The
        // AFTER triggers add the new entry, using the row's rowid as docid. Together they turn an
        // update into a delete followed by an insert in the index.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bonusFts_BEFORE_UPDATE BEFORE UPDATE ON `behavior_bonuses` BEGIN DELETE FROM `bonusFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bonusFts_BEFORE_DELETE BEFORE DELETE ON `behavior_bonuses` BEGIN DELETE FROM `bonusFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bonusFts_AFTER_UPDATE AFTER UPDATE ON `behavior_bonuses` BEGIN INSERT INTO `bonusFts`(`docid`, `id`, `name`, `description`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`, NEW.`description`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bonusFts_AFTER_INSERT AFTER INSERT ON `behavior_bonuses` BEGIN INSERT INTO `bonusFts`(`docid`, `id`, `name`, `description`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`, NEW.`description`); END");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wellness_bonus_notification` (`bonusId` TEXT NOT NULL, `notifiedOn` INTEGER NOT NULL, PRIMARY KEY(`bonusId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_groups` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `showUnassigned` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a filter group cascades to its filters once foreign keys are enabled in onOpen.
        // The index created next on groupId serves that cascade and lookups by group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filters` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `active` INTEGER NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `filter_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_filters_groupId` ON `filters` (`groupId`)");
        // Single-row bookkeeping table keyed by a fixed id. INSERT OR REPLACE overwrites the
        // stored identity hash rather than adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afc61c06274f8810b6c517a06e6edc7a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every entity table. Dropping behavior_bonuses also removes its triggers, because
        // SQLite ties triggers to their table. Callbacks learn of the destructive migration only
        // after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `bonus_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `behavior_bonuses`");
        _db.execSQL("DROP TABLE IF EXISTS `bonus_category_join`");
        _db.execSQL("DROP TABLE IF EXISTS `bonusFts`");
        _db.execSQL("DROP TABLE IF EXISTS `wellness_bonus_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `filter_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `filters`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a newly created file and forwards to each registered
        // callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the opened connection as the one the base class works with, before any other
        // setup on it.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off per connection. Without this, the ON DELETE
        // CASCADE rules on bonus_category_join and filters would not run.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker's bookkeeping on this connection before user callbacks
        // are notified.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the FTS sync triggers before migrations run, so statements that rewrite
        // behavior_bonuses do not fire them against a bonusFts that may itself be changing.
        // onPostMigrate puts them back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Recreates the same four triggers as createAllTables, and the statements must stay
        // identical. IF NOT EXISTS makes each one a no-op when the trigger survived the migration.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bonusFts_BEFORE_UPDATE BEFORE UPDATE ON `behavior_bonuses` BEGIN DELETE FROM `bonusFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bonusFts_BEFORE_DELETE BEFORE DELETE ON `behavior_bonuses` BEGIN DELETE FROM `bonusFts` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bonusFts_AFTER_UPDATE AFTER UPDATE ON `behavior_bonuses` BEGIN INSERT INTO `bonusFts`(`docid`, `id`, `name`, `description`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`, NEW.`description`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_bonusFts_AFTER_INSERT AFTER INSERT ON `behavior_bonuses` BEGIN INSERT INTO `bonusFts`(`docid`, `id`, `name`, `description`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`, NEW.`description`); END");
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks each table in turn against the schema this code expects. It returns a failed
        // result naming the first mismatched table, with both its expected and found descriptions.
        // Tables after the first failure are not checked.
        final HashMap<String, TableInfo.Column> _columnsBonusCategories = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when not part of it) and default value. Here id is the only key column.
        _columnsBonusCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusCategories.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBonusCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBonusCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBonusCategories = new TableInfo("bonus_categories", _columnsBonusCategories, _foreignKeysBonusCategories, _indicesBonusCategories);
        final TableInfo _existingBonusCategories = TableInfo.read(_db, "bonus_categories");
        // TableInfo equality compares columns, foreign keys and indices, so an extra column or a
        // changed nullability in the file fails validation.
        if (!_infoBonusCategories.equals(_existingBonusCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "bonus_categories(com.ixtadex.mobile.cache.bonus.BonusCategoryEntity).\n"
                  + " Expected:\n" + _infoBonusCategories + "\n"
                  + " Found:\n" + _existingBonusCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsBehaviorBonuses = new HashMap<String, TableInfo.Column>(17);
        // Seventeen columns are expected, matching the CREATE statement for behavior_bonuses. Only
        // id is part of the primary key, and nullable columns such as imageTinyUrl pass false as
        // the not-null flag.
        _columnsBehaviorBonuses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("imageTinyUrl", new TableInfo.Column("imageTinyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("imageSmallUrl", new TableInfo.Column("imageSmallUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("imageMediumUrl", new TableInfo.Column("imageMediumUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("imageLargeUrl", new TableInfo.Column("imageLargeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("imageUpdatedAt", new TableInfo.Column("imageUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("canBeRedeemed", new TableInfo.Column("canBeRedeemed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("documentationRequired", new TableInfo.Column("documentationRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("requiredProof", new TableInfo.Column("requiredProof", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("defaultPrivacy", new TableInfo.Column("defaultPrivacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("autoApprove", new TableInfo.Column("autoApprove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("wellnessMetric", new TableInfo.Column("wellnessMetric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBehaviorBonuses.put("wellnessGoal", new TableInfo.Column("wellnessGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBehaviorBonuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBehaviorBonuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBehaviorBonuses = new TableInfo("behavior_bonuses", _columnsBehaviorBonuses, _foreignKeysBehaviorBonuses, _indicesBehaviorBonuses);
        final TableInfo _existingBehaviorBonuses = TableInfo.read(_db, "behavior_bonuses");
        if (!_infoBehaviorBonuses.equals(_existingBehaviorBonuses)) {
          return new RoomOpenHelper.ValidationResult(false, "behavior_bonuses(com.ixtadex.mobile.cache.bonus.BehaviorBonusEntity).\n"
                  + " Expected:\n" + _infoBehaviorBonuses + "\n"
                  + " Found:\n" + _existingBehaviorBonuses);
        }
        final HashMap<String, TableInfo.Column> _columnsBonusCategoryJoin = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 describe the composite key in the order bonusId, categoryId, matching
        // PRIMARY KEY(bonusId, categoryId).
        _columnsBonusCategoryJoin.put("bonusId", new TableInfo.Column("bonusId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusCategoryJoin.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBonusCategoryJoin = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns. They match the CREATE statement's ON DELETE CASCADE ON UPDATE NO
        // ACTION.
        _foreignKeysBonusCategoryJoin.add(new TableInfo.ForeignKey("behavior_bonuses", "CASCADE", "NO ACTION", Arrays.asList("bonusId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBonusCategoryJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBonusCategoryJoin = new TableInfo("bonus_category_join", _columnsBonusCategoryJoin, _foreignKeysBonusCategoryJoin, _indicesBonusCategoryJoin);
        final TableInfo _existingBonusCategoryJoin = TableInfo.read(_db, "bonus_category_join");
        if (!_infoBonusCategoryJoin.equals(_existingBonusCategoryJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "bonus_category_join(com.ixtadex.mobile.cache.bonus.BonusCategoryJoin).\n"
                  + " Expected:\n" + _infoBonusCategoryJoin + "\n"
                  + " Found:\n" + _existingBonusCategoryJoin);
        }
        // FTS tables are validated by column names plus the options parsed from their create
        // statement, so the full statement is passed alongside the column set.
        final HashSet<String> _columnsBonusFts = new HashSet<String>(3);
        _columnsBonusFts.add("id");
        _columnsBonusFts.add("name");
        _columnsBonusFts.add("description");
        final FtsTableInfo _infoBonusFts = new FtsTableInfo("bonusFts", _columnsBonusFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `bonusFts` USING FTS4(`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, content=`behavior_bonuses`)");
        final FtsTableInfo _existingBonusFts = FtsTableInfo.read(_db, "bonusFts");
        if (!_infoBonusFts.equals(_existingBonusFts)) {
          return new RoomOpenHelper.ValidationResult(false, "bonusFts(com.ixtadex.mobile.cache.bonus.BonusFtsEntity).\n"
                  + " Expected:\n" + _infoBonusFts + "\n"
                  + " Found:\n" + _existingBonusFts);
        }
        final HashMap<String, TableInfo.Column> _columnsWellnessBonusNotification = new HashMap<String, TableInfo.Column>(2);
        // Single-column primary key on bonusId, so each bonus has at most one stored notifiedOn
        // value.
        _columnsWellnessBonusNotification.put("bonusId", new TableInfo.Column("bonusId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWellnessBonusNotification.put("notifiedOn", new TableInfo.Column("notifiedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWellnessBonusNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWellnessBonusNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWellnessBonusNotification = new TableInfo("wellness_bonus_notification", _columnsWellnessBonusNotification, _foreignKeysWellnessBonusNotification, _indicesWellnessBonusNotification);
        final TableInfo _existingWellnessBonusNotification = TableInfo.read(_db, "wellness_bonus_notification");
        if (!_infoWellnessBonusNotification.equals(_existingWellnessBonusNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "wellness_bonus_notification(com.ixtadex.mobile.cache.bonus.WellnessGoalNotificationEntity).\n"
                  + " Expected:\n" + _infoWellnessBonusNotification + "\n"
                  + " Found:\n" + _existingWellnessBonusNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterGroups = new HashMap<String, TableInfo.Column>(6);
        _columnsFilterGroups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterGroups.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is named order, which is an SQL keyword; the CREATE statement backquotes it,
        // and any hand-written query must do the same.
        _columnsFilterGroups.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterGroups.put("showUnassigned", new TableInfo.Column("showUnassigned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterGroups.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterGroups = new TableInfo("filter_groups", _columnsFilterGroups, _foreignKeysFilterGroups, _indicesFilterGroups);
        final TableInfo _existingFilterGroups = TableInfo.read(_db, "filter_groups");
        if (!_infoFilterGroups.equals(_existingFilterGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_groups(com.ixtadex.mobile.cache.filter.FilterGroupEntity).\n"
                  + " Expected:\n" + _infoFilterGroups + "\n"
                  + " Found:\n" + _existingFilterGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsFilters = new HashMap<String, TableInfo.Column>(6);
        _columnsFilters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilters = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFilters.add(new TableInfo.ForeignKey("filter_groups", "CASCADE", "NO ACTION", Arrays.asList("groupId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFilters = new HashSet<TableInfo.Index>(1);
        // Non-unique index on groupId in ascending order, matching the CREATE INDEX statement in
        // createAllTables.
        _indicesFilters.add(new TableInfo.Index("index_filters_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        final TableInfo _infoFilters = new TableInfo("filters", _columnsFilters, _foreignKeysFilters, _indicesFilters);
        final TableInfo _existingFilters = TableInfo.read(_db, "filters");
        if (!_infoFilters.equals(_existingFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "filters(com.ixtadex.mobile.cache.filter.FilterEntity).\n"
                  + " Expected:\n" + _infoFilters + "\n"
                  + " Found:\n" + _existingFilters);
        }
        // Reached only when all seven tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "afc61c06274f8810b6c517a06e6edc7a", "d40320920b17853606b79661e447e140");
    // The database file name and context come from the Room configuration. The factory held by
    // that configuration decides which helper implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    // Maps the FTS table to its content table, so observers of bonusFts are tracked through writes
    // to behavior_bonuses.
    _shadowTablesMap.put("bonusFts", "behavior_bonuses");
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all seven tables so the tracker can report writes to any of them. Any new table must
    // be added here as well as to createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bonus_categories","behavior_bonuses","bonus_category_join","bonusFts","wellness_bonus_notification","filter_groups","filters");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the method deletes every table and then
    // vacuums the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks until commit, so deleting parent tables before child tables
      // inside this transaction does not fail partway.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `bonus_categories`");
      // Deleting bonuses fires the BEFORE DELETE trigger for each row and cascades to
      // bonus_category_join. The following deletes of the join and FTS tables then clear whatever
      // remains.
      _db.execSQL("DELETE FROM `behavior_bonuses`");
      _db.execSQL("DELETE FROM `bonus_category_join`");
      _db.execSQL("DELETE FROM `bonusFts`");
      _db.execSQL("DELETE FROM `wellness_bonus_notification`");
      _db.execSQL("DELETE FROM `filter_groups`");
      _db.execSQL("DELETE FROM `filters`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction is always ended. The full WAL
      // checkpoint then copies committed changes into the main file before VACUUM reclaims the
      // freed pages.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing. The
    // base class checks this map against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BehaviorBonusDao.class, BehaviorBonusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WellnessGoalNotificationDao.class, WellnessGoalNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FiltersDao.class, FiltersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list: no automatic migrations are provided for this database.
    return Arrays.asList();
  }

  @Override
  public BehaviorBonusDao behaviorBonusDao() {
    // Double-checked locking: the unlocked read serves the common case. The second null check
    // inside the lock stops two threads that both saw null from each building a DAO.
    if (_behaviorBonusDao != null) {
      return _behaviorBonusDao;
    } else {
      synchronized(this) {
        if(_behaviorBonusDao == null) {
          _behaviorBonusDao = new BehaviorBonusDao_Impl(this);
        }
        return _behaviorBonusDao;
      }
    }
  }

  @Override
  public WellnessGoalNotificationDao wellnessGoalNotificationDao() {
    // Same double-checked pattern as behaviorBonusDao, guarding a single
    // WellnessGoalNotificationDao_Impl bound to this database.
    if (_wellnessGoalNotificationDao != null) {
      return _wellnessGoalNotificationDao;
    } else {
      synchronized(this) {
        if(_wellnessGoalNotificationDao == null) {
          _wellnessGoalNotificationDao = new WellnessGoalNotificationDao_Impl(this);
        }
        return _wellnessGoalNotificationDao;
      }
    }
  }

  @Override
  public FiltersDao filtersDao() {
    // Same double-checked pattern as behaviorBonusDao, guarding a single FiltersDao_Impl bound to
    // this database.
    if (_filtersDao != null) {
      return _filtersDao;
    } else {
      synchronized(this) {
        if(_filtersDao == null) {
          _filtersDao = new FiltersDao_Impl(this);
        }
        return _filtersDao;
      }
    }
  }
}
