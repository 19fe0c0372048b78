/*
 * Declares the radar Room database with five abstract DAO accessors for the incas and the inca
 * color and map tables. RadarDatabase_Impl builds each of them lazily.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db

import androidx.room.RoomDatabase
import unnamed.IncaColorDao
import unnamed.IncaDao
import unnamed.PrecipitationMapDao
import unnamed.RadarDao
import unnamed.TemperatureMapDao

internal abstract class RadarDatabase : RoomDatabase() {
    abstract fun radarDao(): RadarDao
    abstract fun incaDao(): IncaDao

    abstract fun colorDao(): IncaColorDao
    abstract fun precipitationMapDao(): PrecipitationMapDao
    abstract fun temperatureMapDao(): TemperatureMapDao
}
