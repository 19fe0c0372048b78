/*
 * Implements RadarDatabase the same way the weather database is implemented: each of the five DAOs
 * is a lazy built by DaoFactory with its own selector, and Room calls the create methods for
 * migrations, the open delegate and the tracker. No migrations and no auto-migration specs are
 * declared. The tracker and clearAllTables name the same five inca tables, and the weather
 * database's lists also contain those names.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DaoFactory
import unnamed.DatabaseSchemaDelegate
import unnamed.IncaColorDao
import unnamed.IncaDao
import unnamed.PrecipitationMapDao
import unnamed.RadarDao
import unnamed.TemperatureMapDao

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
internal class RadarDatabase_Impl() : RadarDatabase() {
    /**
     * Each field passes a distinct selector from 0 to 4 to DaoFactory, in declaration order. The
     * DAO is only built when its accessor is first called.
     */
    private val _radarDao: Lazy<RadarDao> = lazy(DaoFactory(this, 0))

    private val _incaDao: Lazy<IncaDao> = lazy(DaoFactory(this, 1))

    private val _colorDao: Lazy<IncaColorDao> = lazy(DaoFactory(this, 2))

    private val _precipitationMapDao: Lazy<PrecipitationMapDao> = lazy(DaoFactory(this, 3))

    private val _temperatureMapDao: Lazy<TemperatureMapDao> = lazy(DaoFactory(this, 4))

    override fun radarDao(): RadarDao = _radarDao.value

    override fun incaDao(): IncaDao = _incaDao.value

    override fun colorDao(): IncaColorDao = _colorDao.value

    override fun precipitationMapDao(): PrecipitationMapDao = _precipitationMapDao.value

    override fun temperatureMapDao(): TemperatureMapDao = _temperatureMapDao.value

    /**
     * Returns an empty list, so Room gets no automatic migrations from this class.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return DatabaseSchemaDelegate(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
        // Only the five inca tables are tracked, and the view and shadow-table maps stay empty. An
        // observed query on any other table would not be told of changes.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "incas","inca_precipitation_colors","inca_precipitation_maps","inca_temperature_colors","inca_temperature_maps",
        )
    }

    override fun clearAllTables() {
        // Clears the same five tables the tracker lists, with the foreign-key flag set to true.
        performClear(
            true,
            "incas","inca_precipitation_colors","inca_precipitation_maps","inca_temperature_colors","inca_temperature_maps",
        )
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // All five DAOs map to empty lists, so the builder does not have to supply any type
        // converter.
        val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        _typeConvertersMap.put(RadarDao::class, emptyList())
        _typeConvertersMap.put(IncaDao::class, emptyList())
        _typeConvertersMap.put(IncaColorDao::class, emptyList())
        _typeConvertersMap.put(PrecipitationMapDao::class, emptyList())
        _typeConvertersMap.put(TemperatureMapDao::class, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Called by DatabaseSchemaDelegate on each open: starts invalidation tracking on the
     * connection.
     */
    fun onOpened(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
