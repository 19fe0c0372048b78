package com.brinefen.shared.weather.impl.incaRadar.data.db

import unnamed.BaseDatabase
import unnamed.BatchRunner
import unnamed.IncaDao
import unnamed.RadarDao
import unnamed.SuspendBatchProcessor
import unnamed.TemperatureMapDao

/**
 * This database holds only the inca tables. Its DAOs are created lazily in RadarDatabase_Impl.
 */
internal abstract class RadarDatabase : BaseDatabase() {
    abstract fun radarDao(): RadarDao
    abstract fun incaDao(): IncaDao

    abstract fun colorDao(): SuspendBatchProcessor
    abstract fun precipitationMapDao(): BatchRunner
    abstract fun temperatureMapDao(): TemperatureMapDao
}
