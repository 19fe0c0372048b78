/*
 * Room implementation of the usage tracking database. It creates the version 3 schema, checks the
 * existing tables against the expected column definitions on open, and registers the three tables
 * for change tracking. Each DAO is created lazily, once per database instance. Room calls
 * createOpenDelegate to create, migrate, open and validate the file, and the DAO getters and
 * clearAllTables then work on that same instance.
 */
package com.brinefen.tour.common.impl.tracking.handlers.database_handler

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import unnamed.EventCountDao
import unnamed.EventCountDao_Impl
import unnamed.EventDao
import unnamed.EventDao_Impl
import unnamed.MetadataDao
import unnamed.MetadataDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS")
internal class UsageTrackingDatabase_Impl : UsageTrackingDatabase() {
  /**
   * lazy builds each DAO on the first request and returns that same instance afterwards; its
   * default synchronized mode means concurrent first calls still share one object.
   */
  private val eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val metadataDao: Lazy<MetadataDao> = lazy {
    MetadataDao_Impl(this)
  }

  private val eventCountDao: Lazy<EventCountDao> = lazy {
    EventCountDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 3 must equal the highest migration target. The second hash string is also
    // written into room_master_table below, and Room compares the stored value with these hashes
    // when it opens an existing file.
    val _openDelegate = object : RoomOpenDelegate(3, "848d0e0a7c2e09b33aafb9c3bacd5d1f", "2a016f2277111a0ceabfabb065b0f52b") {
      // Runs only for a new database file; IF NOT EXISTS keeps a repeated call from failing on
      // tables that are already present.
      public override fun createAllTables(connection: SQLiteConnection) {
        // seq is an AUTOINCREMENT key, so its values only grow and follow insertion order. The
        // text columns compare case-insensitively, and the DEFAULT on session_version lets inserts
        // that omit it still satisfy NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT, `instantEpochSeconds` INTEGER NOT NULL, `typeIdentifier` TEXT NOT NULL COLLATE NOCASE, `propertiesJson` TEXT NOT NULL COLLATE NOCASE, `properties_version` INTEGER NOT NULL, `transmissionFailureCount` INTEGER NOT NULL, `session_version` TEXT DEFAULT '' NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `event_counts` (`typeIdentifier` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`typeIdentifier`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema identity in the single master row, which Room checks on later opens to
        // detect a mismatched schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a016f2277111a0ceabfabb065b0f52b')")
      }

      // Drops every table created above, so createAllTables can rebuild the schema from nothing.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `events`")
        connection.execSQL("DROP TABLE IF EXISTS `metadata`")
        connection.execSQL("DROP TABLE IF EXISTS `event_counts`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking for the listed tables each time a connection opens.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any FTS sync triggers before migrating; this schema has no FTS tables, so there
        // are none to remove.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each table's expected shape with what read() finds in the file and returns on the
      // first mismatch, with both versions in the message. The order is events, then metadata,
      // then event_counts.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, type, not-null flag, primary key position (0 for none)
        // and default. seq is not marked not-null because its CREATE statement omits NOT NULL.
        _columnsEvents.put("seq", TableInfo.Column("seq", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("instantEpochSeconds", TableInfo.Column("instantEpochSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("typeIdentifier", TableInfo.Column("typeIdentifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("propertiesJson", TableInfo.Column("propertiesJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("properties_version", TableInfo.Column("properties_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("transmissionFailureCount", TableInfo.Column("transmissionFailureCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default must match the DEFAULT text in the CREATE statement exactly, or
        // validation fails for this table.
        _columnsEvents.put("session_version", TableInfo.Column("session_version", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
        val _existingEvents: TableInfo = read(connection, "events")
        // Any difference in columns, keys or indices fails here; for example, an events table
        // without session_version returns false.
        if (!_infoEvents.equals(_existingEvents)) {
          return ValidationResult(false, """
              |events(com.brinefen.tour.common.data.tracking.EntityEvent).
              | Expected:
              |""".trimMargin() + _infoEvents + """
              |
              | Found:
              |""".trimMargin() + _existingEvents)
        }
        val _columnsMetadata: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // key is the primary key, so each metadata key holds exactly one row.
        _columnsMetadata.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetadata.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetadata.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMetadata: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMetadata: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMetadata: TableInfo = TableInfo("metadata", _columnsMetadata, _foreignKeysMetadata, _indicesMetadata)
        val _existingMetadata: TableInfo = read(connection, "metadata")
        if (!_infoMetadata.equals(_existingMetadata)) {
          return ValidationResult(false, """
              |metadata(com.brinefen.tour.common.data.tracking.EntityMetadata).
              | Expected:
              |""".trimMargin() + _infoMetadata + """
              |
              | Found:
              |""".trimMargin() + _existingMetadata)
        }
        val _columnsEventCounts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // typeIdentifier is the primary key, so there is one count row per event type.
        _columnsEventCounts.put("typeIdentifier", TableInfo.Column("typeIdentifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventCounts.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEventCounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEventCounts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEventCounts: TableInfo = TableInfo("event_counts", _columnsEventCounts, _foreignKeysEventCounts, _indicesEventCounts)
        val _existingEventCounts: TableInfo = read(connection, "event_counts")
        if (!_infoEventCounts.equals(_existingEventCounts)) {
          return ValidationResult(false, """
              |event_counts(com.brinefen.tour.common.data.tracking.EntityEventCount).
              | Expected:
              |""".trimMargin() + _infoEventCounts + """
              |
              | Found:
              |""".trimMargin() + _existingEventCounts)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no FTS shadow tables or views, so only the three base tables are watched for
    // changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "events", "metadata", "event_counts")
  }

  /**
   * Every DAO maps to an empty list, since none of them needs a type converter.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(EventDao::class, emptyList())
    _typeConvertersMap.put(MetadataDao::class, emptyList())
    _typeConvertersMap.put(EventCountDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No automatic migrations are declared; schema changes go through MIGRATION_1_2 and
   * MIGRATION_2_3 in the base class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun clearAllTables() {
    // false tells Room these tables have no foreign keys, so it does not toggle foreign key checks
    // while deleting rows.
    performClear(false, "events", "metadata", "event_counts")
  }

  public override fun eventDao(): EventDao = eventDao.value

  public override fun metadataDao(): MetadataDao = metadataDao.value

  public override fun eventCountDao(): EventCountDao = eventCountDao.value

  /**
   * Called by DatabaseSchemaDelegate on each open: starts invalidation tracking on the connection.
   */
  fun onOpened(connection: SQLiteConnection) {
    // Repeats the invalidation tracker setup that the delegate's onOpen also performs.
    internalInitInvalidationTracker(connection)
  }
}
