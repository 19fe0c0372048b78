/*
 * Room database that exposes the geoid height DAO, implemented by GeoIdCorrectionDatabase_Impl.
 */
package com.brinefen.shared.geo.impl.db

import androidx.room.RoomDatabase
import unnamed.GeoIdHeightDao

abstract class GeoIdCorrectionDatabase : RoomDatabase() {
    abstract fun getGeoIdDao(): GeoIdHeightDao
}
