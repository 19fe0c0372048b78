/*
 * Supplies the concrete Room database behind RadarDatabase. Each DAO property reads a lazily
 * filled holder whose factory is handed this database, so a DAO is built on first use and then
 * reused for the life of the instance. Room calls the overridden hooks while building and opening
 * the database: it asks for the open delegate, the tables to track for change notifications, and
 * the migrations, specs and type converters to check. This class asks for no migrations, specs or
 * converters, so the builder needs none of them.
 */
package com.brinefen.mobile.shared.core.radar_database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import radardao.RadarAreaDao
import radardao.RadarLayerDao
import radardao.RadarPrecipitationDao
import radardao.RadarStationDao
import radardao.RadarTemperatureDao
import radardb.RadarAreaDaoFactory
import radardb.RadarLayerDaoFactory
import radardb.RadarOpenDelegate
import radardb.RadarPrecipitationDaoFactory
import radardb.RadarStationDaoFactory
import radardb.RadarTemperatureDaoFactory
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
public class RadarDatabase_Impl : RadarDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first reads still build only one DAO
   * per database instance; because the holder is public, callers can also test isInitialized()
   * without creating the DAO.
   */
  public val radarAreaDaoHolder: Lazy<RadarAreaDao> = lazy {
    RadarAreaDaoFactory(this)
  }

  public val radarLayerDaoHolder: Lazy<RadarLayerDao> = lazy {
    RadarLayerDaoFactory(this)
  }

  public val radarPrecipitationDaoHolder: Lazy<RadarPrecipitationDao> = lazy {
    RadarPrecipitationDaoFactory(this)
  }

  public val radarTemperatureDaoHolder: Lazy<RadarTemperatureDao> = lazy {
    RadarTemperatureDaoFactory(this)
  }

  public val radarStationDaoHolder: Lazy<RadarStationDao> = lazy {
    RadarStationDaoFactory(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // Only these five table names are registered, so observable queries are re-run only when one
    // of these tables changes; a table left out of this list would not trigger updates.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "incas", "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors", "inca_temperature_maps")
  }

  override fun clearAllTables() {
    // Every call ends in this exception, so rows can only be removed through the DAOs.
    throw UnsupportedOperationException("Clearing an AutoMigration database is not supported")
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate = RadarOpenDelegate(this)
    return _openDelegate
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = mutableListOf<Migration>()
    // No migrations are supplied, so the argument map is unused and this method gives Room no
    // upgrade path between versions.
    return _autoMigrations
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(RadarAreaDao::class, emptyList())
    _typeConvertersMap.put(RadarLayerDao::class, emptyList())
    _typeConvertersMap.put(RadarPrecipitationDao::class, emptyList())
    _typeConvertersMap.put(RadarTemperatureDao::class, emptyList())
    _typeConvertersMap.put(RadarStationDao::class, emptyList())
    return _typeConvertersMap
  }

  public override val radarAreaDao: RadarAreaDao get() = radarAreaDaoHolder.value

  public override val radarLayerDao: RadarLayerDao get() = radarLayerDaoHolder.value

  public override val radarPrecipitationDao: RadarPrecipitationDao get() =
      radarPrecipitationDaoHolder.value

  public override val radarTemperatureDao: RadarTemperatureDao get() = radarTemperatureDaoHolder.value

  public override val radarStationDao: RadarStationDao get() = radarStationDaoHolder.value
}
