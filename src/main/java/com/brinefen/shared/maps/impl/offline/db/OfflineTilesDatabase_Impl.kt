/*
 * The concrete Room database. It creates each DAO implementation on first use and reuses it, names
 * five tables for change tracking and clearing, and hands schema creation and validation to
 * DatabaseSchemaDelegate, which calls back into onOpened. No auto-migrations or type converters
 * are declared.
 */
package com.brinefen.shared.maps.impl.offline.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import unnamed.DatabaseSchemaDelegate
import unnamed.RegionDao
import unnamed.RegionDao_Impl
import unnamed.TileDao
import unnamed.TileDao_Impl
import unnamed.TileStatsDao
import unnamed.TileStatsDao_Impl

class OfflineTilesDatabase_Impl : OfflineTilesDatabase() {
    /**
     * lazy builds each DAO once, on first access, bound to this database, so every caller shares
     * that instance.
     */
    private val regionDao: RegionDao by lazy {
        RegionDao_Impl(this)
    }

    private val tileDao: TileDao by lazy {
        TileDao_Impl(this)
    }

    private val tileStatsDao: TileStatsDao by lazy {
        TileStatsDao_Impl(this)
    }

    override fun regionDao(): RegionDao = regionDao

    override fun tileDao(): TileDao = tileDao

    override fun tileStatsDao(): TileStatsDao = tileStatsDao

    /**
     * Writes to any of these five tables notify observers. The empty maps declare no shadow tables
     * and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mapOf(), mapOf(), "Region", "Tile", "RegionTile", "RegionContent", "RegionTileStyle")

    override fun clearAllTables() {
        // The true flag tells Room these tables have foreign keys when it deletes all rows from
        // them.
        performClear(true, "Region", "Tile", "RegionTile", "RegionContent", "RegionTileStyle")
    }

    /**
     * DatabaseSchemaDelegate creates and validates the version 9 schema when the file is opened.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseSchemaDelegate(this)

    /**
     * The empty list means schema upgrades come only from manually written Migration objects.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = arrayListOf()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Room expects an entry for each DAO. An empty list means it has no converters to look up for
     * that DAO.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // No DAO uses type converters.
        _typeConvertersMap.put(RegionDao::class.java, emptyList())
        _typeConvertersMap.put(TileDao::class.java, emptyList())
        _typeConvertersMap.put(TileStatsDao::class.java, emptyList())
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
