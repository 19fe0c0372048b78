/*
 * Declares the abstract Room database that exposes the tour and tour type DAOs, plus a volatile
 * companion singleton slot.
 */
package at.brinefen.tour_library.db

import androidx.room.RoomDatabase
import dao.TourDao
import dao.TourTypeDao

public abstract class TourDatabase : RoomDatabase() {
    abstract fun tourDao(): TourDao
    abstract fun tourTypeDao(): TourTypeDao

    public companion object {
        @Volatile
        private var INSTANCE: TourDatabase? = null
    }
}
