/*
 * Declares the Room database for weather data as an abstract class with seventeen abstract DAO
 * properties, one per data access object. BrinefenDatabase_Impl implements each of them. Callers
 * therefore get a DAO only through an instance of that subclass, and every DAO they receive is
 * tied to that one database instance.
 */
package com.brinefen.mobile.shared.weather.core.database

import androidx.room.RoomDatabase

public abstract class BrinefenDatabase : RoomDatabase() {
    public abstract val countryDao: weatherdao.CountryDao

    public abstract val weatherForecastCurrentDao: weatherdao.WeatherForecastCurrentDao

    public abstract val forecastLongIntervalDao: weatherdao.ForecastLongIntervalDao

    public abstract val incaDao: weatherdao.IncaDao

    public abstract val incaPrecipitationColorDao: weatherdao.IncaPrecipitationColorDao

    public abstract val incaPrecipitationMapDao: weatherdao.IncaPrecipitationMapDao

    public abstract val incaTemperatureColorDao: weatherdao.IncaTemperatureColorDao

    public abstract val incaTemperatureMapDao: weatherdao.IncaTemperatureMapDao

    public abstract val precipitationAnalysisDao: weatherdao.PrecipitationAnalysisDao

    public abstract val precipitationForecastDao: weatherdao.PrecipitationForecastDao

    public abstract val stateDao: weatherdao.StateDao

    public abstract val stateForecastMappingDao: weatherdao.StateForecastMappingDao

    public abstract val weatherDao: weatherdao.WeatherDao

    public abstract val weatherForecastLongDao: weatherdao.WeatherForecastLongDao

    public abstract val weatherForecastShortDao: weatherdao.WeatherForecastShortDao

    public abstract val weatherLocationDao: weatherdao.WeatherLocationDao

    public abstract val weatherStationDao: weatherdao.WeatherStationDao
}
