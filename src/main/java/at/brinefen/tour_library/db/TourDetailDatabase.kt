/*
 * Abstract Room database declaring no DAOs, only a volatile companion instance slot.
 */
package at.brinefen.tour_library.db

import androidx.room.RoomDatabase

public abstract class TourDetailDatabase : RoomDatabase() {
    public companion object {
        @Volatile
        private var INSTANCE: TourDetailDatabase? = null
    }
}
