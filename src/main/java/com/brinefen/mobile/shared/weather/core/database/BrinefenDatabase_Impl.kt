/*
 * Wires the weather schema into Room. Room calls the overridden hooks when the database is built
 * and opened, asking for the open delegate, the tables to track, the migration list, and any
 * required specs and converters. Each DAO getter reads a lazy holder whose factory is handed this
 * database, so the first read builds the DAO and later reads return the same object. No DAO exists
 * until something asks for it.
 */
package com.brinefen.mobile.shared.weather.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import weatherdao.CountryDao
import weatherdao.ForecastLongIntervalDao
import weatherdao.IncaDao
import weatherdao.IncaPrecipitationColorDao
import weatherdao.IncaPrecipitationMapDao
import weatherdao.IncaTemperatureColorDao
import weatherdao.IncaTemperatureMapDao
import weatherdao.PrecipitationAnalysisDao
import weatherdao.PrecipitationForecastDao
import weatherdao.StateDao
import weatherdao.StateForecastMappingDao
import weatherdao.WeatherDao
import weatherdao.WeatherForecastCurrentDao
import weatherdao.WeatherForecastLongDao
import weatherdao.WeatherForecastShortDao
import weatherdao.WeatherLocationDao
import weatherdao.WeatherStationDao
import weatherdb.CountryDaoFactory
import weatherdb.ForecastLongIntervalDaoFactory
import weatherdb.IncaDaoFactory
import weatherdb.IncaPrecipitationColorDaoFactory
import weatherdb.IncaPrecipitationMapDaoFactory
import weatherdb.IncaTemperatureColorDaoFactory
import weatherdb.IncaTemperatureMapDaoFactory
import weatherdb.MigrationVersion3To4
import weatherdb.MigrationVersion4To5
import weatherdb.PrecipitationAnalysisDaoFactory
import weatherdb.PrecipitationForecastDaoFactory
import weatherdb.StateDaoFactory
import weatherdb.StateForecastMappingDaoFactory
import weatherdb.WeatherDaoFactory
import weatherdb.WeatherForecastCurrentDaoFactory
import weatherdb.WeatherForecastLongDaoFactory
import weatherdb.WeatherForecastShortDaoFactory
import weatherdb.WeatherLocationDaoFactory
import weatherdb.WeatherOpenDelegate
import weatherdb.WeatherStationDaoFactory
import kotlin.reflect.KClass

/**
 * Implements BrinefenDatabase with one lazily built DAO per abstract property, the list of tracked
 * tables, and the migrations between schema versions 3, 4 and 5.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
public class BrinefenDatabase_Impl : BrinefenDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so two threads reading the same DAO for the first
   * time still get a single instance; because the holder is public, callers can check
   * isInitialized() without forcing creation.
   */
  public val countryDaoHolder: Lazy<CountryDao> = lazy {
    CountryDaoFactory(this)
  }

  public val weatherForecastCurrentDaoHolder: Lazy<WeatherForecastCurrentDao> = lazy {
    WeatherForecastCurrentDaoFactory(this)
  }

  public val forecastLongIntervalDaoHolder: Lazy<ForecastLongIntervalDao> = lazy {
    ForecastLongIntervalDaoFactory(this)
  }

  public val incaDaoHolder: Lazy<IncaDao> = lazy {
    IncaDaoFactory(this)
  }

  public val incaPrecipitationColorDaoHolder: Lazy<IncaPrecipitationColorDao> = lazy {
    IncaPrecipitationColorDaoFactory(this)
  }

  public val incaPrecipitationMapDaoHolder: Lazy<IncaPrecipitationMapDao> = lazy {
    IncaPrecipitationMapDaoFactory(this)
  }

  public val incaTemperatureColorDaoHolder: Lazy<IncaTemperatureColorDao> = lazy {
    IncaTemperatureColorDaoFactory(this)
  }

  public val incaTemperatureMapDaoHolder: Lazy<IncaTemperatureMapDao> = lazy {
    IncaTemperatureMapDaoFactory(this)
  }

  public val precipitationAnalysisDaoHolder: Lazy<PrecipitationAnalysisDao> = lazy {
    PrecipitationAnalysisDaoFactory(this)
  }

  public val precipitationForecastDaoHolder: Lazy<PrecipitationForecastDao> = lazy {
    PrecipitationForecastDaoFactory(this)
  }

  /**
   * The holders are declared in a different order from the abstract properties, with the state DAO
   * after the long forecast DAO; the order has no effect because each holder is lazy and
   * independent of the others.
   */
  public val stateForecastMappingDaoHolder: Lazy<StateForecastMappingDao> = lazy {
    StateForecastMappingDaoFactory(this)
  }

  public val weatherDaoHolder: Lazy<WeatherDao> = lazy {
    WeatherDaoFactory(this)
  }

  public val weatherForecastLongDaoHolder: Lazy<WeatherForecastLongDao> = lazy {
    WeatherForecastLongDaoFactory(this)
  }

  public val stateDaoHolder: Lazy<StateDao> = lazy {
    StateDaoFactory(this)
  }

  public val weatherForecastShortDaoHolder: Lazy<WeatherForecastShortDao> = lazy {
    WeatherForecastShortDaoFactory(this)
  }

  public val weatherLocationDaoHolder: Lazy<WeatherLocationDao> = lazy {
    WeatherLocationDaoFactory(this)
  }

  public val weatherStationDaoHolder: Lazy<WeatherStationDao> = lazy {
    WeatherStationDaoFactory(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, so the tracker has no full-text shadow tables and no database views to
    // resolve to their base tables.
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // Twenty-two tables are registered, more than there are DAOs, including join tables such as
    // weather_location_weather_station and weather_location_webcam; a write to any of them
    // invalidates observers of queries that read that table.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "countries", "weather_forecasts_current", "forecast_long_intervals", "incas", "inca_precipitation_colors", "inca_precipitation_maps", "inca_temperature_colors", "inca_temperature_maps", "precipitation_analyses", "precipitation_forecasts", "states", "state_forecast_mapping", "weathers", "weather_forecast_longs", "weather_forecast_shorts", "weather_locations", "weather_location_weather_station", "weather_location_webcam", "weather_stations", "federal_state_weather_station", "weather_texts", "webcams")
  }

  override fun clearAllTables() {
    // Every call ends in this exception, so data can only be removed through the DAOs.
    throw UnsupportedOperationException("Clearing an AutoMigration database is not supported")
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The delegate is handed this database, and Room uses it when it creates, validates or opens
    // the schema.
    val _openDelegate = WeatherOpenDelegate(this)
    return _openDelegate
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = mutableListOf<Migration>()
    // Room chains migrations by their start and end versions. A file at version 3 opened at
    // version 5 runs 3 to 4 and then 4 to 5; a file at version 4 runs only the second. The numbers
    // passed here define that path, so they must match the versions each migration's SQL expects.
    // No entry starts below version 3, so a file at an older version gets no path from this list.
    _autoMigrations.add(MigrationVersion3To4(3, 4))
    _autoMigrations.add(MigrationVersion4To5(4, 5))
    return _autoMigrations
  }

  /**
   * The set is empty because neither migration needs an AutoMigrationSpec, which is also why
   * createAutoMigrations ignores its argument.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // Every DAO maps to an empty list, so the builder does not have to supply any type-converter
    // instances for any of them.
    _typeConvertersMap.put(CountryDao::class, emptyList())
    _typeConvertersMap.put(WeatherForecastCurrentDao::class, emptyList())
    _typeConvertersMap.put(ForecastLongIntervalDao::class, emptyList())
    _typeConvertersMap.put(IncaDao::class, emptyList())
    _typeConvertersMap.put(IncaPrecipitationColorDao::class, emptyList())
    _typeConvertersMap.put(IncaPrecipitationMapDao::class, emptyList())
    _typeConvertersMap.put(IncaTemperatureColorDao::class, emptyList())
    _typeConvertersMap.put(IncaTemperatureMapDao::class, emptyList())
    _typeConvertersMap.put(PrecipitationAnalysisDao::class, emptyList())
    _typeConvertersMap.put(PrecipitationForecastDao::class, emptyList())
    _typeConvertersMap.put(StateForecastMappingDao::class, emptyList())
    _typeConvertersMap.put(WeatherDao::class, emptyList())
    _typeConvertersMap.put(WeatherForecastLongDao::class, emptyList())
    _typeConvertersMap.put(StateDao::class, emptyList())
    _typeConvertersMap.put(WeatherForecastShortDao::class, emptyList())
    _typeConvertersMap.put(WeatherLocationDao::class, emptyList())
    _typeConvertersMap.put(WeatherStationDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter goes through its holder, so the first read on any thread constructs the DAO and
   * every later read returns that same instance.
   */
  public override val countryDao: CountryDao get() = countryDaoHolder.value

  public override val weatherForecastCurrentDao: WeatherForecastCurrentDao get() =
      weatherForecastCurrentDaoHolder.value

  public override val forecastLongIntervalDao: ForecastLongIntervalDao get() =
      forecastLongIntervalDaoHolder.value

  public override val incaDao: IncaDao get() = incaDaoHolder.value

  public override val incaPrecipitationColorDao: IncaPrecipitationColorDao get() =
      incaPrecipitationColorDaoHolder.value

  public override val incaPrecipitationMapDao: IncaPrecipitationMapDao get() =
      incaPrecipitationMapDaoHolder.value

  public override val incaTemperatureColorDao: IncaTemperatureColorDao get() =
      incaTemperatureColorDaoHolder.value

  public override val incaTemperatureMapDao: IncaTemperatureMapDao get() =
      incaTemperatureMapDaoHolder.value

  public override val precipitationAnalysisDao: PrecipitationAnalysisDao get() =
      precipitationAnalysisDaoHolder.value

  public override val precipitationForecastDao: PrecipitationForecastDao get() =
      precipitationForecastDaoHolder.value

  public override val stateForecastMappingDao: StateForecastMappingDao get() =
      stateForecastMappingDaoHolder.value

  public override val weatherDao: WeatherDao get() = weatherDaoHolder.value

  public override val weatherForecastLongDao: WeatherForecastLongDao get() =
      weatherForecastLongDaoHolder.value

  public override val stateDao: StateDao get() = stateDaoHolder.value

  public override val weatherForecastShortDao: WeatherForecastShortDao get() =
      weatherForecastShortDaoHolder.value

  public override val weatherLocationDao: WeatherLocationDao get() = weatherLocationDaoHolder.value

  public override val weatherStationDao: WeatherStationDao get() = weatherStationDaoHolder.value
}
