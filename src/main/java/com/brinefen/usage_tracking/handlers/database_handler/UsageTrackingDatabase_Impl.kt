/*
 * Gives UsageTrackingDatabase its concrete schema. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates three tables at version 3 and enables foreign keys on every open. After
 * creation or migration, the delegate checks each table's columns, keys and indices against the
 * live file. Room pairs the resulting helper with an invalidation tracker over the same three
 * tables. The DAOs are built lazily against this instance.
 */
package com.brinefen.usage_tracking.handlers.database_handler

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.EventCountDao
import dao.EventCountDao_Impl
import dao.EventDao
import dao.EventDao_Impl
import dao.MetadataDao
import dao.MetadataDao_Impl
import kotlin.lazy

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName", "LocalVariableName", "EmptyClassBlock"
)
internal class UsageTrackingDatabase_Impl : UsageTrackingDatabase() {
  /**
   * Each DAO is built on the first read of its property and then reused; Kotlin's default lazy
   * mode makes that first build thread-safe.
   */
  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val _metadataDao: Lazy<MetadataDao> = lazy {
    MetadataDao_Impl(this)
  }

  private val _eventCountDao: Lazy<EventCountDao> = lazy {
    EventCountDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 3 is the schema described here. An older file must be brought up by migrations from
    // the configuration before validation runs.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // This runs only for a new file. uuid is the primary key, so a second row with the same
        // uuid conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`uuid` TEXT NOT NULL, `event` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `events_event_idx` ON `events` (`event`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `events_event_created_at_idx` ON `events` (`event`, `created_at`)")
        // Every metadata row must name an existing event uuid, and deleting an event deletes its
        // metadata. The cascade fires only while foreign keys are on, which onOpen ensures.
        db.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_uuid` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`event_uuid`) REFERENCES `events`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `metadata_event_idx` ON `metadata` (`event_uuid`)")
        // With event as the primary key, the table holds at most one count row per event name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_counts` (`event` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`event`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room compares this identity hash on each open with the hashes passed to RoomOpenHelper
        // below, and opening fails on a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd12abfadac08d4a4399000241b0e5ab5')")
      }

      // Room calls this when it rebuilds the file destructively instead of migrating. Every
      // registered callback then gets onDestructiveMigration; mCallbacks is null when none were
      // added.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `events`")
        db.execSQL("DROP TABLE IF EXISTS `metadata`")
        db.execSQL("DROP TABLE IF EXISTS `event_counts`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            val _callback: RoomDatabase.Callback = mCallbacks!!.get(_i)
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            val _callback: RoomDatabase.Callback = mCallbacks!!.get(_i)
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored before the invalidation tracker is set up and before callbacks
        // see it.
        mDatabase = db
        // SQLite leaves foreign keys off on each connection unless enabled, so without this the ON
        // DELETE CASCADE from metadata to events would not fire.
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            val _callback: RoomDatabase.Callback = mCallbacks!!.get(_i)
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // This schema has no FTS tables, so this only removes triggers carrying Room's FTS naming,
      // if any exist.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(db)
      }

      // Each table is read back with TableInfo.read and compared with its expected description.
      // The first mismatch returns false with both descriptions, and Room then fails the open or
      // migration with an exception.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsEvents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // Column arguments are name, type, notNull, primary-key position and default. uuid is key
        // column 1, while event and created_at have position 0, meaning they are outside the key.
        _columnsEvents.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("event", TableInfo.Column("event", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // Both indices must be present, so a file coming from version 1 passes only after
        // MIGRATION_1_2 adds the composite one.
        val _indicesEvents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesEvents.add(TableInfo.Index("events_event_idx", false, listOf("event"),
            listOf("ASC")))
        _indicesEvents.add(TableInfo.Index("events_event_created_at_idx", false, listOf("event",
            "created_at"), listOf("ASC", "ASC")))
        val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents,
            _indicesEvents)
        val _existingEvents: TableInfo = TableInfo.read(db, "events")
        if (!_infoEvents.equals(_existingEvents)) {
          return RoomOpenHelper.ValidationResult(false,
              "events(com.brinefen.usage_tracking.handlers.database_handler.model.DatabaseEvent).\n"
                  + " Expected:\n" + _infoEvents + "\n" + " Found:\n" + _existingEvents)
        }
        val _columnsMetadata: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        // _id is expected with notNull false because its CREATE statement has no NOT NULL, even
        // though as INTEGER PRIMARY KEY it holds the rowid.
        _columnsMetadata.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMetadata.put("event_uuid", TableInfo.Column("event_uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMetadata.put("key", TableInfo.Column("key", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMetadata.put("value", TableInfo.Column("value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMetadata: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // The arguments are referenced table, on-delete, on-update, then local and referenced
        // columns. They mirror ON DELETE CASCADE ON UPDATE NO ACTION in createAllTables.
        _foreignKeysMetadata.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
            listOf("event_uuid"), listOf("uuid")))
        val _indicesMetadata: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesMetadata.add(TableInfo.Index("metadata_event_idx", false, listOf("event_uuid"),
            listOf("ASC")))
        val _infoMetadata: TableInfo = TableInfo("metadata", _columnsMetadata, _foreignKeysMetadata,
            _indicesMetadata)
        val _existingMetadata: TableInfo = TableInfo.read(db, "metadata")
        if (!_infoMetadata.equals(_existingMetadata)) {
          return RoomOpenHelper.ValidationResult(false,
              "metadata(com.brinefen.usage_tracking.handlers.database_handler.model.DatabaseMetadata).\n"
                  + " Expected:\n" + _infoMetadata + "\n" + " Found:\n" + _existingMetadata)
        }
        val _columnsEventCounts: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(2)
        _columnsEventCounts.put("event", TableInfo.Column("event", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEventCounts.put("count", TableInfo.Column("count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEventCounts: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesEventCounts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEventCounts: TableInfo = TableInfo("event_counts", _columnsEventCounts,
            _foreignKeysEventCounts, _indicesEventCounts)
        val _existingEventCounts: TableInfo = TableInfo.read(db, "event_counts")
        if (!_infoEventCounts.equals(_existingEventCounts)) {
          return RoomOpenHelper.ValidationResult(false,
              "event_counts(com.brinefen.usage_tracking.handlers.database_handler.model.DatabaseEventCounts).\n"
                  + " Expected:\n" + _infoEventCounts + "\n" + " Found:\n" + _existingEventCounts)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d12abfadac08d4a4399000241b0e5ab5", "f2c1065d0cdbc64d34cc0529c1a568a4")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The configured factory opens the file named in the configuration, or an in-memory database
    // when the name is null. _openCallback drives creation, upgrade and open.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Listing all three tables lets a write to any of them notify observers of queries reading it.
    // There are no FTS shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "events", "metadata",
        "event_counts")
  }

  /**
   * None of the three DAOs needs a type converter, so each maps to an empty list.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>,
        List<Class<out Any>>>()
    _typeConvertersMap.put(EventDao::class.java, emptyList())
    _typeConvertersMap.put(MetadataDao::class.java, emptyList())
    _typeConvertersMap.put(EventCountDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * No auto-migrations are declared, so any upgrade depends entirely on manually supplied
       * migrations.
       */
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily built DAO instance.
   */
  public override val eventDao: EventDao get() = _eventDao.value

  public override val eventCountDao: EventCountDao get() = _eventCountDao.value
}
