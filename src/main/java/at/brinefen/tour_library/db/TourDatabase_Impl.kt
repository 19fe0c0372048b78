/*
 * Implements the tour database on Room. It builds the SQLite open helper, creates and checks the
 * tour, tour_type and category tables, and hands out the two DAOs. createOpenHelper wraps a
 * delegate in RoomOpenHelper, which calls createAllTables and onCreate on a new file and calls
 * onOpen each time a connection is opened. Room uses onValidateSchema to compare the live tables
 * with the expected layout. Both DAOs are bound to this one instance, so they share its connection
 * and invalidation tracker. clearAllTables empties all three tables in one transaction and must
 * not run on the main thread.
 */
package at.brinefen.tour_library.db

import android.os.Build
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.TourDao
import dao.TourDao_Impl
import dao.TourTypeDao
import dao.TourTypeDao_Impl
import java.util.Collections

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class TourDatabase_Impl : TourDatabase() {
  /**
   * Built on the first call to tourDao(). Kotlin's default lazy is synchronized, so concurrent
   * callers share one TourDao_Impl bound to this database.
   */
  private val _tourDao: Lazy<TourDao> = lazy {
    TourDao_Impl(this)
  }

  /**
   * Uses the same lazy, single-instance pattern as the TourDao, and is bound to this database.
   */
  private val _tourTypeDao: Lazy<TourTypeDao> = lazy {
    TourTypeDao_Impl(this)
  }

  /**
   * Room calls this while building the database. The returned helper opens the file named in
   * config and routes create, open and migrate events to the delegate below.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(1678973) {
      override fun createAllTables(db: SupportSQLiteDatabase): Unit{
        // Column nullability here must match what onValidateSchema expects: id, lat, lng, title
        // and type are NOT NULL, and the other numeric columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tour` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `title` TEXT NOT NULL, `difficulty` INTEGER, `length` INTEGER, `duration` INTEGER, `ascent` INTEGER, `descent` INTEGER, `type` INTEGER NOT NULL, `score` INTEGER, `altmin` INTEGER, `altmax` INTEGER, `numberofphotos` INTEGER, PRIMARY KEY(`id`))")
        // These five non-unique indexes on tour are declared again in onValidateSchema, so adding
        // or renaming one here needs the same change there.
        db.execSQL("CREATE INDEX IF NOT EXISTS `LatLngTypeScore` ON `tour` (`lat`, `lng`, `type`, `score`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `LatLngScore` ON `tour` (`lat`, `lng`, `score`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `LatLng` ON `tour` (`lat`, `lng`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `Type` ON `tour` (`type`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `LatLngType` ON `tour` (`lat`, `lng`, `type`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tour_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `searchable` INTEGER NOT NULL, `activity` INTEGER NOT NULL, `nameAlias` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameAlias` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room reads this row, id 42, when opening and compares its hash with the hashes given to
        // RoomOpenHelper below, so this string must match the first of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64d3a0f5ee2ab075e6ee71c4df0698d')")
      }

      // Used for destructive migration. It drops all three tables, then notifies each registered
      // callback in list order through onDestructiveMigration. A null callback list is skipped.
      override fun dropAllTables(db: SupportSQLiteDatabase): Unit{
        db.execSQL("DROP TABLE IF EXISTS `tour`")
        db.execSQL("DROP TABLE IF EXISTS `tour_type`")
        db.execSQL("DROP TABLE IF EXISTS `category`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file and forwards the event to every registered
      // callback in order; a null list means nothing is notified.
      override fun onCreate(db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase): Unit {
        // The connection is stored and the invalidation tracker set up before any user callback
        // runs, so callbacks see a database that is already wired to this connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
        // Runs after migrations and removes FTS sync triggers through DBUtil, although none of the
        // three tables declared here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db)
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read on the
      // live database. The checks run in the order tour, tour_type, category and stop at the first
      // mismatch, which returns false with an Expected/Found message naming the table and its
      // model class.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsTour: HashMap<String, TableInfo.Column> = HashMap(14)
        // Column arguments are name, SQL type, not-null flag, primary key position (1 for id, 0
        // otherwise), default value and a final flag left at 1 for every column. For example,
        // difficulty is INTEGER, nullable and not part of the key.
        _columnsTour.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTour.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
        _columnsTour.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, 1))
        _columnsTour.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsTour.put("difficulty", TableInfo.Column("difficulty", "INTEGER", false, 0, null, 1))
        _columnsTour.put("length", TableInfo.Column("length", "INTEGER", false, 0, null, 1))
        _columnsTour.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, 1))
        _columnsTour.put("ascent", TableInfo.Column("ascent", "INTEGER", false, 0, null, 1))
        _columnsTour.put("descent", TableInfo.Column("descent", "INTEGER", false, 0, null, 1))
        _columnsTour.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsTour.put("score", TableInfo.Column("score", "INTEGER", false, 0, null, 1))
        _columnsTour.put("altmin", TableInfo.Column("altmin", "INTEGER", false, 0, null, 1))
        _columnsTour.put("altmax", TableInfo.Column("altmax", "INTEGER", false, 0, null, 1))
        _columnsTour.put("numberofphotos", TableInfo.Column("numberofphotos", "INTEGER", false, 0, null, 1))
        // tour declares no foreign keys. HashSet(5) holds the five indexes made in
        // createAllTables, all ascending and non-unique.
        val _foreignKeysTour: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTour: HashSet<TableInfo.Index> = HashSet(5)
        _indicesTour.add(TableInfo.Index("LatLngTypeScore", false, listOf("lat", "lng", "type", "score"), listOf("ASC", "ASC", "ASC", "ASC")))
        _indicesTour.add(TableInfo.Index("LatLngScore", false, listOf("lat", "lng", "score"), listOf("ASC", "ASC", "ASC")))
        _indicesTour.add(TableInfo.Index("LatLng", false, listOf("lat", "lng"), listOf("ASC", "ASC")))
        _indicesTour.add(TableInfo.Index("Type", false, listOf("type"), listOf("ASC")))
        _indicesTour.add(TableInfo.Index("LatLngType", false, listOf("lat", "lng", "type"), listOf("ASC", "ASC", "ASC")))
        val _infoTour: TableInfo = TableInfo("tour", _columnsTour, _foreignKeysTour, _indicesTour)
        val _existingTour: TableInfo = TableInfo.read(db, "tour")
        if (!_infoTour.equals(_existingTour)) {
          return RoomOpenHelper.ValidationResult(false,
              "tour(at.brinefen.tour_library.db.model.Tour).\n Expected:\n" + _infoTour + "\n Found:\n" + _existingTour)
        }
        // tour_type and category have no indexes or foreign keys, and searchable and activity are
        // stored as NOT NULL INTEGER columns.
        val _columnsTourType: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsTourType.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTourType.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsTourType.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1))
        _columnsTourType.put("searchable", TableInfo.Column("searchable", "INTEGER", true, 0, null, 1))
        _columnsTourType.put("activity", TableInfo.Column("activity", "INTEGER", true, 0, null, 1))
        _columnsTourType.put("nameAlias", TableInfo.Column("nameAlias", "TEXT", true, 0, null, 1))
        val _foreignKeysTourType: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTourType: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTourType: TableInfo = TableInfo("tour_type", _columnsTourType, _foreignKeysTourType, _indicesTourType)
        val _existingTourType: TableInfo = TableInfo.read(db, "tour_type")
        if (!_infoTourType.equals(_existingTourType)) {
          return RoomOpenHelper.ValidationResult(false,
              "tour_type(at.brinefen.tour_library.db.model.TourType).\n Expected:\n" + _infoTourType + "\n Found:\n" + _existingTourType)
        }
        val _columnsCategory: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsCategory.put("nameAlias", TableInfo.Column("nameAlias", "TEXT", true, 0, null, 1))
        val _foreignKeysCategory: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCategory: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory)
        val _existingCategory: TableInfo = TableInfo.read(db, "category")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenHelper.ValidationResult(false,
              "category(at.brinefen.tour_library.db.model.Category).\n Expected:\n" + _infoCategory + "\n Found:\n" + _existingCategory)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "b64d3a0f5ee2ab075e6ee71c4df0698d", "02228b7f4090f56ff413a786b2f5ffd6")
    // The helper factory supplied in config decides which SQLite implementation opens the file
    // named config.name, and _openCallback receives its lifecycle events.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
          .name(config.name)
          .callback(_openCallback)
          .build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables or views, so the tracker observes only the three base tables.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tour",
        "tour_type", "category")
  }

  /**
   * Empties every table without dropping it. assertNotMainThread throws when called on the main
   * thread unless main-thread queries were allowed.
   */
  public override fun clearAllTables(): Unit {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    val _supportsDeferForeignKeys: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      _db.execSQL("DELETE FROM `tour`")
      _db.execSQL("DELETE FROM `tour_type`")
      _db.execSQL("DELETE FROM `category`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even if a DELETE throws, and it rolls back unless
      // setTransactionSuccessful was reached. Foreign keys are then switched back on for older
      // versions.
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
    }
  }

  /**
   * Each DAO maps to an empty list, so neither one needs a type converter.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(TourDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(TourTypeDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so both the spec set and the migration list come back empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(
    autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily created DAO instance.
   */
  public override fun tourDao(): TourDao = _tourDao.value

  public override fun tourTypeDao(): TourTypeDao = _tourTypeDao.value
}
