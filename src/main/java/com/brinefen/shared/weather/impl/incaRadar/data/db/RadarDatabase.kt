package com.brinefen.shared.weather.impl.incaRadar.data.db

import androidx.room.RoomDatabase
import unnamed.BatchRunner
import unnamed.IncaDao
import unnamed.RadarDao
import unnamed.SuspendBatchProcessor
import unnamed.TemperatureMapDao

/**
 * This database holds only the inca tables. Its DAOs are created lazily in RadarDatabase_Impl.
 */
internal abstract class RadarDatabase : RoomDatabase() {
    abstract fun radarDao(): RadarDao
    abstract fun incaDao(): IncaDao

    abstract fun colorDao(): SuspendBatchProcessor
    abstract fun precipitationMapDao(): BatchRunner
    abstract fun temperatureMapDao(): TemperatureMapDao
}
