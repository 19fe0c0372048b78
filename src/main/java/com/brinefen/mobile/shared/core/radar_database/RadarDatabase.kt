/*
 * Declares the Room database for radar data as an abstract class whose five abstract properties
 * each yield one DAO, which the Room subclass implements.
 */
package com.brinefen.mobile.shared.core.radar_database

import androidx.room.RoomDatabase

public abstract class RadarDatabase : RoomDatabase() {
    public abstract val radarAreaDao: radardao.RadarAreaDao

    public abstract val radarLayerDao: radardao.RadarLayerDao

    public abstract val radarPrecipitationDao: radardao.RadarPrecipitationDao

    public abstract val radarTemperatureDao: radardao.RadarTemperatureDao

    public abstract val radarStationDao: radardao.RadarStationDao
}
