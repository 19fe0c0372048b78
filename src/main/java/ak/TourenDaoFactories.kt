/*
 * Three factories, each a zero-argument function that builds one DAO for the database to call when
 * a lazy field is first read.
 */
package ak

import androidx.room.RoomDatabase
import iq.HeartRateZoneDao
import lq.TourTypeDao
import iq.UserActivityLikeDao

// Builders of TourenDatabase_Impl's lazy DAO fields; kind is the variant the database passes.

class HeartRateZoneDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> HeartRateZoneDao {
    /**
     * Each call returns a new anonymous instance that overrides no member of the interface.
     */
    override fun invoke(): HeartRateZoneDao = object : HeartRateZoneDao {}
}

class TourTypeDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> TourTypeDao {
    override fun invoke(): TourTypeDao = object : TourTypeDao {}
}

class UserActivityLikeDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> UserActivityLikeDao {
    override fun invoke(): UserActivityLikeDao = object : UserActivityLikeDao {}
}
