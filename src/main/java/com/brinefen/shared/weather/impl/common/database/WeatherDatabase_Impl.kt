/*
 * Implements WeatherDatabase by backing each DAO accessor with a Kotlin lazy built through
 * WeatherDaoProvider and an integer selector, so a DAO is created on its first call and reused
 * after that. Room calls the create methods while it builds the database to get the migration
 * chain, the open delegate and the invalidation tracker. It reads the two required-class methods
 * to check what the builder must supply. DatabaseSchemaDelegate calls onOpened on each open, which
 * starts change tracking on that connection. The tracker and clearAllTables name the same 25
 * tables and must be kept in step.
 */
package com.brinefen.shared.weather.impl.common.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.FederalStateDao
import unnamed.PrecipitationDao
import unnamed.AnalysisDao
import unnamed.ColorDao
import unnamed.CountryDao
import unnamed.DatabaseMigration
import unnamed.DatabaseSchemaDelegate
import unnamed.FavoriteDao
import unnamed.ForecastDao
import unnamed.GeneralDao
import unnamed.LocationWebcamDao
import unnamed.ShortForecastDao
import unnamed.LegacyStationDao
import unnamed.LocationDao
import unnamed.LocationStationDao
import unnamed.LongIntervalDao
import unnamed.MapDao
import unnamed.MappingDao
import unnamed.StateDao
import unnamed.StationDao
import unnamed.TextDao
import unnamed.WeatherAutoMigration
import unnamed.WeatherDao
import unnamed.WeatherDaoProvider
import unnamed.WebcamDao

internal class WeatherDatabase_Impl() : WeatherDatabase() {
    /**
     * The integer passed to WeatherDaoProvider selects which DAO it builds. Indices 0 to 20 are
     * each used once, and each must stay paired with the type declared on its field.
     */
    private val _analysisDao: Lazy<AnalysisDao> = lazy(WeatherDaoProvider(this, 1))

    private val _forecastDao: Lazy<ForecastDao> = lazy(WeatherDaoProvider(this, 2))

    private val _generalDao: Lazy<GeneralDao> = lazy(WeatherDaoProvider(this, 3))

    private val _precipitationDao: Lazy<PrecipitationDao> = lazy(WeatherDaoProvider(this, 4))

    private val _mappingDao: Lazy<MappingDao> = lazy(WeatherDaoProvider(this, 5))

    /**
     * CountryDao takes index 20, after the 0 to 19 range.
     */
    private val _countryDao: Lazy<CountryDao> = lazy(WeatherDaoProvider(this, 20))

    private val _locationDao: Lazy<LocationDao> = lazy(WeatherDaoProvider(this, 6))

    private val _stateDao: Lazy<StateDao> = lazy(WeatherDaoProvider(this, 7))

    private val _stationDao: Lazy<StationDao> = lazy(WeatherDaoProvider(this, 8))

    private val _colorDao: Lazy<ColorDao> = lazy(WeatherDaoProvider(this, 9))

    private val _textDao: Lazy<TextDao> = lazy(WeatherDaoProvider(this, 10))

    private val _mapDao: Lazy<MapDao> = lazy(WeatherDaoProvider(this, 11))

    private val _webcamDao: Lazy<WebcamDao> = lazy(WeatherDaoProvider(this, 12))

    private val _favoriteDao: Lazy<FavoriteDao> = lazy(WeatherDaoProvider(this, 13))

    private val _shortForecastDao: Lazy<ShortForecastDao> = lazy(WeatherDaoProvider(this, 14))

    private val _locationStationDao: Lazy<LocationStationDao> = lazy(WeatherDaoProvider(this, 15))

    private val _locationWebcamDao: Lazy<LocationWebcamDao> = lazy(WeatherDaoProvider(this, 16))

    private val _longIntervalDao: Lazy<LongIntervalDao> = lazy(WeatherDaoProvider(this, 17))

    private val _federalStateDao: Lazy<FederalStateDao> = lazy(WeatherDaoProvider(this, 18))

    private val _legacyStationDao: Lazy<LegacyStationDao> = lazy(WeatherDaoProvider(this, 19))

    /**
     * WeatherDao uses selector 0 although it is declared last, because the index and not the field
     * order picks the DAO.
     */
    private val _weatherDao: Lazy<WeatherDao> = lazy(WeatherDaoProvider(this, 0))

    /**
     * Reading value runs the provider once and returns the cached DAO afterwards. The default
     * synchronized lazy mode makes concurrent first calls share one instance, which applies to
     * every accessor below.
     */
    override fun analysisDao(): AnalysisDao = _analysisDao.value

    override fun forecastDao(): ForecastDao = _forecastDao.value

    override fun generalDao(): GeneralDao = _generalDao.value

    override fun precipitationDao(): PrecipitationDao = _precipitationDao.value

    override fun mappingDao(): MappingDao = _mappingDao.value

    override fun countryDao(): CountryDao = _countryDao.value

    override fun locationDao(): LocationDao = _locationDao.value

    override fun stateDao(): StateDao = _stateDao.value

    override fun stationDao(): StationDao = _stationDao.value

    override fun colorDao(): ColorDao = _colorDao.value

    override fun textDao(): TextDao = _textDao.value

    override fun mapDao(): MapDao = _mapDao.value

    override fun webcamDao(): WebcamDao = _webcamDao.value

    override fun favoriteDao(): FavoriteDao = _favoriteDao.value

    override fun shortForecastDao(): ShortForecastDao = _shortForecastDao.value

    override fun locationStationDao(): LocationStationDao = _locationStationDao.value

    override fun locationWebcamDao(): LocationWebcamDao = _locationWebcamDao.value

    override fun longIntervalDao(): LongIntervalDao = _longIntervalDao.value

    override fun federalStateDao(): FederalStateDao = _federalStateDao.value

    override fun legacyStationDao(): LegacyStationDao = _legacyStationDao.value

    override fun weatherDao(): WeatherDao = _weatherDao.value

    /**
     * Returns six consecutive steps, 3 to 4 up through 8 to 9, and Room chains them by start and
     * end version. For example, a file at version 5 that must reach 9 runs 5 to 6, 6 to 7, 7 to 8
     * and 8 to 9 in that order. The first three steps use DatabaseSchemaDelegate's sibling
     * DatabaseMigration, and the last three use WeatherAutoMigration. No step starts below version
     * 3.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        _autoMigrations.add(DatabaseMigration(3, 4, 27))
        _autoMigrations.add(DatabaseMigration(4, 5, 28))
        _autoMigrations.add(DatabaseMigration(5, 6, 29))
        _autoMigrations.add(WeatherAutoMigration(6, 7, 0))
        _autoMigrations.add(WeatherAutoMigration(7, 8, 1))
        _autoMigrations.add(WeatherAutoMigration(8, 9, 2))
        return _autoMigrations
    }

    /**
     * Each call makes a new delegate bound to this instance. That delegate carries out schema
     * creation and checking when the file is opened.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        return DatabaseSchemaDelegate(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The empty maps mean no table is treated as a shadow table and no view is tracked.
        // Observers hear of changes only for the 25 names passed below, so a table left out of
        // that list would not refresh queries that read it.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "countries","weather_forecasts_current","forecast_long_intervals","incas","inca_precipitation_colors","inca_precipitation_maps","inca_temperature_colors","inca_temperature_maps","precipitation_analyses","precipitation_forecasts","states","state_forecast_mapping","weathers","weather_forecast_longs","weather_forecast_shorts","weather_locations","weather_location_weather_station","weather_location_webcam","weather_stations","federal_state_weather_station","legacy_weather_stations","legacy_weather_location_station","weather_texts","webcams","favorites",
        )
    }

    override fun clearAllTables() {
        // Deletes the rows of the same 25 tables the tracker lists. The true flag tells Room the
        // schema has foreign keys. Any table missing from this list keeps its rows.
        performClear(
            true,
            "countries","weather_forecasts_current","forecast_long_intervals","incas","inca_precipitation_colors","inca_precipitation_maps","inca_temperature_colors","inca_temperature_maps","precipitation_analyses","precipitation_forecasts","states","state_forecast_mapping","weathers","weather_forecast_longs","weather_forecast_shorts","weather_locations","weather_location_weather_station","weather_location_webcam","weather_stations","federal_state_weather_station","legacy_weather_stations","legacy_weather_location_station","weather_texts","webcams","favorites",
        )
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Every one of the 21 DAOs maps to an empty list, so the builder is not required to hand
        // in any type converter instance. LinkedHashMap keeps the entries in insertion order.
        val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        _typeConvertersMap.put(WeatherDao::class, emptyList())
        _typeConvertersMap.put(ForecastDao::class, emptyList())
        _typeConvertersMap.put(PrecipitationDao::class, emptyList())
        _typeConvertersMap.put(MappingDao::class, emptyList())
        _typeConvertersMap.put(CountryDao::class, emptyList())
        _typeConvertersMap.put(LocationDao::class, emptyList())
        _typeConvertersMap.put(StateDao::class, emptyList())
        _typeConvertersMap.put(StationDao::class, emptyList())
        _typeConvertersMap.put(ColorDao::class, emptyList())
        _typeConvertersMap.put(MapDao::class, emptyList())
        _typeConvertersMap.put(TextDao::class, emptyList())
        _typeConvertersMap.put(WebcamDao::class, emptyList())
        _typeConvertersMap.put(FavoriteDao::class, emptyList())
        _typeConvertersMap.put(ShortForecastDao::class, emptyList())
        _typeConvertersMap.put(LocationStationDao::class, emptyList())
        _typeConvertersMap.put(LocationWebcamDao::class, emptyList())
        _typeConvertersMap.put(LongIntervalDao::class, emptyList())
        _typeConvertersMap.put(FederalStateDao::class, emptyList())
        _typeConvertersMap.put(LegacyStationDao::class, emptyList())
        _typeConvertersMap.put(AnalysisDao::class, emptyList())
        _typeConvertersMap.put(GeneralDao::class, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Empty because none of the six migration steps needs an AutoMigrationSpec from the
        // builder.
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
