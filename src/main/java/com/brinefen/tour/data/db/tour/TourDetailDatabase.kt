/*
 * Declares the Room database over three tables: tour details, their language texts and their
 * photos. It is at schema version 6, and TourDetailDatabase_Impl supplies the concrete behaviour.
 */
package com.brinefen.tour.data.db.tour

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brinefen.tour.data.db.tour.model.TourDetailEntity
import com.brinefen.tour.data.db.tour.model.TourDetailLanguageEntity
import com.brinefen.tour.data.db.tour.model.TourDetailPhotoEntity

@Database(
    entities = [
        TourDetailEntity::class,
        TourDetailLanguageEntity::class,
        TourDetailPhotoEntity::class,
    ],
    version = 6,
)
abstract class TourDetailDatabase : RoomDatabase()
