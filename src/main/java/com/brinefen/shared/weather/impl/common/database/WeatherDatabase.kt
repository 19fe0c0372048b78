/*
 * Declares the weather Room database as an abstract RoomDatabase whose only members are 21
 * abstract DAO accessors. Callers reach every table through these accessors, and
 * WeatherDatabase_Impl supplies the bodies by building each DAO lazily on its first call.
 */
package com.brinefen.shared.weather.impl.common.database

import unnamed.FederalStateDao
import unnamed.PrecipitationDao
import unnamed.AnalysisDao
import androidx.room.RoomDatabase
import unnamed.ColorDao
import unnamed.CountryDao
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
import unnamed.WeatherDao
import unnamed.WebcamDao

/**
 * Any accessor added here must also be overridden in WeatherDatabase_Impl, which will not compile
 * otherwise. It should also get its own provider index and a type-converter map entry there.
 */
abstract class WeatherDatabase : RoomDatabase() {
    abstract fun analysisDao(): AnalysisDao
    abstract fun forecastDao(): ForecastDao
    abstract fun generalDao(): GeneralDao
    abstract fun weatherDao(): WeatherDao

    abstract fun locationDao(): LocationDao
    abstract fun stateDao(): StateDao
    abstract fun stationDao(): StationDao
    abstract fun precipitationDao(): PrecipitationDao

    abstract fun colorDao(): ColorDao
    abstract fun mapDao(): MapDao
    abstract fun countryDao(): CountryDao

    abstract fun textDao(): TextDao
    abstract fun webcamDao(): WebcamDao
    abstract fun favoriteDao(): FavoriteDao

    abstract fun shortForecastDao(): ShortForecastDao
    abstract fun longIntervalDao(): LongIntervalDao
    abstract fun mappingDao(): MappingDao

    abstract fun locationStationDao(): LocationStationDao

    abstract fun locationWebcamDao(): LocationWebcamDao

    abstract fun federalStateDao(): FederalStateDao

    abstract fun legacyStationDao(): LegacyStationDao
}
