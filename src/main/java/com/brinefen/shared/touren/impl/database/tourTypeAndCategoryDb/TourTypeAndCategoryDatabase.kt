package com.brinefen.shared.touren.impl.database.tourTypeAndCategoryDb

import androidx.room.RoomDatabase

/**
 * The tour_type and tour_category tables that TourenDatabase copies from on migration.
 */
internal abstract class TourTypeAndCategoryDatabase : RoomDatabase()
