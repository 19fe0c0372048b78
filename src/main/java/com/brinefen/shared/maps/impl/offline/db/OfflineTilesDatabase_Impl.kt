package com.brinefen.shared.maps.impl.offline.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import md.RegionDao
import md.RegionDao_Impl
import md.TileDao
import md.TileDao_Impl

class OfflineTilesDatabase_Impl : OfflineTilesDatabase() {
    /**
     * Each DAO is created once per database instance, on first use.
     */
    private val regionDao: RegionDao by lazy {
        RegionDao_Impl(this)
    }

    private val tileDao: TileDao by lazy {
        TileDao_Impl(this)
    }

    override fun regionDao(): RegionDao = regionDao

    override fun tileDao(): TileDao = tileDao

    /**
     * The names must match the table names exactly, or changes to that table will not notify
     * observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mapOf(), mapOf(), "Region", "Tile", "RegionTile")

    override fun clearAllTables() {
        performClear(true, "Region", "Tile", "RegionTile")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate version must equal the version in @Database.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(5) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // This runs only for a fresh database. Upgrades go through the migrations, and
                // both paths are checked against onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Region` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `map` TEXT NOT NULL, `lat_north` REAL NOT NULL, `lat_south` REAL NOT NULL, `long_east` REAL NOT NULL, `long_west` REAL NOT NULL, `updated_at` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `Tile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `z` INTEGER NOT NULL, `z_max` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `source` TEXT NOT NULL, `version` TEXT NOT NULL, `url` TEXT NOT NULL, `is_available` INTEGER NOT NULL, `is_up_to_date` INTEGER NOT NULL)")
                // A second row with the same z, z_max, x, y and source violates this index.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Tile_z_z_max_x_y_source` ON `Tile` (`z`, `z_max`, `x`, `y`, `source`)")
                // Deleting a region or a tile removes its link rows. This cascade acts only
                // because onOpen turns foreign_keys on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RegionTile` (`region_id` INTEGER NOT NULL, `tile_id` INTEGER NOT NULL, PRIMARY KEY(`region_id`, `tile_id`), FOREIGN KEY(`region_id`) REFERENCES `Region`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tile_id`) REFERENCES `Tile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This identity hash must equal the first hash passed to RoomOpenHelper below. A
                // mismatch on open means the stored schema differs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca2ae060ee6ca264cf9b117c12bb9d26')")
            }

            // Room calls this when it recreates the database instead of migrating it. The list
            // must name every table.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `Region`")
                db.execSQL("DROP TABLE IF EXISTS `Tile`")
                db.execSQL("DROP TABLE IF EXISTS `RegionTile`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // SQLite leaves foreign keys off for each new connection, so this is set on every
                // open. Without it, the RegionTile cascades do nothing.
                db.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(db)
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
                // There are no FTS tables here, so this only clears leftover sync triggers.
                dropFtsSyncTriggers(db)
            }

            // This compares each table's expected columns, keys and indices with the real schema.
            // Any difference returns false, and Room rejects the database.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsRegion: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
                // The fourth argument is the primary key position: 1 marks id as the only key
                // column.
                _columnsRegion.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRegion.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRegion.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRegion.put("map", TableInfo.Column("map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRegion.put("lat_north", TableInfo.Column("lat_north", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRegion.put("lat_south", TableInfo.Column("lat_south", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRegion.put("long_east", TableInfo.Column("long_east", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRegion.put("long_west", TableInfo.Column("long_west", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRegion.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRegion: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesRegion: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoRegion: TableInfo = TableInfo("Region", _columnsRegion, _foreignKeysRegion, _indicesRegion)
                val _existingRegion: TableInfo = read(db, "Region")
                if (!_infoRegion.equals(_existingRegion)) {
                    return RoomOpenHelper.ValidationResult(false, "Region(com.brinefen.maplibrary.offlineHandler.db.model.Region).\n" +
                            " Expected:\n" + _infoRegion + "\n" +
                            " Found:\n" + _existingRegion)
                }
                val _columnsTile: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
                _columnsTile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTile.put("z", TableInfo.Column("z", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTile.put("z_max", TableInfo.Column("z_max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTile.put("x", TableInfo.Column("x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTile.put("y", TableInfo.Column("y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTile.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTile.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTile.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTile.put("is_available", TableInfo.Column("is_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTile.put("is_up_to_date", TableInfo.Column("is_up_to_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTile: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesTile: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesTile.add(TableInfo.Index("index_Tile_z_z_max_x_y_source", true, listOf("z", "z_max", "x", "y", "source"), listOf("ASC", "ASC", "ASC", "ASC", "ASC")))
                val _infoTile: TableInfo = TableInfo("Tile", _columnsTile, _foreignKeysTile, _indicesTile)
                val _existingTile: TableInfo = read(db, "Tile")
                if (!_infoTile.equals(_existingTile)) {
                    return RoomOpenHelper.ValidationResult(false, "Tile(com.brinefen.maplibrary.offlineHandler.db.model.Tile).\n" +
                            " Expected:\n" + _infoTile + "\n" +
                            " Found:\n" + _existingTile)
                }
                val _columnsRegionTile: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                // Positions 1 and 2 follow the column order of PRIMARY KEY(region_id, tile_id).
                _columnsRegionTile.put("region_id", TableInfo.Column("region_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRegionTile.put("tile_id", TableInfo.Column("tile_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRegionTile: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
                // The arguments are onDelete CASCADE and onUpdate NO ACTION, matching the CREATE
                // TABLE statement.
                _foreignKeysRegionTile.add(TableInfo.ForeignKey("Region", "CASCADE", "NO ACTION", listOf("region_id"), listOf("id")))
                _foreignKeysRegionTile.add(TableInfo.ForeignKey("Tile", "CASCADE", "NO ACTION", listOf("tile_id"), listOf("id")))
                val _indicesRegionTile: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoRegionTile: TableInfo = TableInfo("RegionTile", _columnsRegionTile, _foreignKeysRegionTile, _indicesRegionTile)
                val _existingRegionTile: TableInfo = read(db, "RegionTile")
                if (!_infoRegionTile.equals(_existingRegionTile)) {
                    return RoomOpenHelper.ValidationResult(false, "RegionTile(com.brinefen.maplibrary.offlineHandler.db.model.RegionTile).\n" +
                            " Expected:\n" + _infoRegionTile + "\n" +
                            " Found:\n" + _existingRegionTile)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "ca2ae060ee6ca264cf9b117c12bb9d26", "ca914cb57e1073cca8ad437ea3d40cc5")
        // With data loss on recovery disabled, a database that cannot be opened is not deleted and
        // recreated.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).noBackupDirectory(false).allowDataLossOnRecovery(false).build()
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    }

    /**
     * No automatic migrations exist, so every upgrade depends on the manual Migration objects.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = arrayListOf()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // Neither DAO uses type converters.
        _typeConvertersMap.put(RegionDao::class.java, emptyList())
        _typeConvertersMap.put(TileDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * Called by DatabaseSchemaDelegate on each open: starts invalidation tracking on the
     * connection.
     */
    fun onOpened(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
