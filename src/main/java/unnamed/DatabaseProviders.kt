/*
 * Builds a Room database for each of six database classes, each file named after its class.
 * touren, offlineTiles and usageTracking register migration steps so Room can upgrade an existing
 * file in place; weather, radar and favorites register none. Each call builds a new instance and
 * none is cached here, so callers decide whether a database is shared.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.shared.touren.impl.database.TourenMigrations
import com.brinefen.shared.weather.impl.common.database.WeatherDatabase
import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase
import com.brinefen.tour.common.impl.tracking.handlers.database_handler.UsageTrackingDatabase
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase

/**
 * Opens the app's Room databases for AppGraph's database providers. Room finds each database's
 * `_Impl` class next to it.
 */
object DatabaseProviders {
    /**
     * Room chains the registered steps in order, so a file at version 30 would run 30_31, 31_32
     * and on through 37_38 in turn.
     */
    @JvmStatic
    fun touren(context: Context): RoomDatabase =
        Room.databaseBuilder(context, TourenDatabase::class.java, "TourenDatabase")
            .addMigrations(
                TourenMigrations.MIGRATION_2_3,
                TourenMigrations.MIGRATION_3_4,
                TourenMigrations.MIGRATION_4_5,
                TourenMigrations.MIGRATION_5_6,
                TourenMigrations.MIGRATION_6_7,
                TourenMigrations.MIGRATION_7_8,
                TourenMigrations.MIGRATION_8_9,
                TourenMigrations.MIGRATION_9_10,
                TourenMigrations.MIGRATION_21_22,
                TourenMigrations.MIGRATION_22_23,
                TourenMigrations.MIGRATION_23_24,
                TourenMigrations.MIGRATION_24_25,
                TourenMigrations.MIGRATION_25_26,
                TourenMigrations.MIGRATION_26_27,
                TourenMigrations.MIGRATION_27_28,
                TourenMigrations.MIGRATION_28_29,
                TourenMigrations.MIGRATION_29_30,
                TourenMigrations.MIGRATION_30_31,
                TourenMigrations.MIGRATION_31_32,
                TourenMigrations.MIGRATION_32_33,
                TourenMigrations.MIGRATION_33_34,
                TourenMigrations.MIGRATION_34_35,
                TourenMigrations.MIGRATION_35_36,
                TourenMigrations.MIGRATION_36_37,
                TourenMigrations.MIGRATION_37_38,
            ).build()

    /**
     * Offline tiles can upgrade step by step from version 1 through 5.
     */
    @JvmStatic
    fun offlineTiles(context: Context): RoomDatabase =
        Room.databaseBuilder(context, OfflineTilesDatabase::class.java, "OfflineTilesDatabase")
            .addMigrations(
                OfflineTilesDatabase.migration1To2,
                OfflineTilesDatabase.migration2To3,
                OfflineTilesDatabase.migration3To4,
                OfflineTilesDatabase.migration4To5,
            ).build()

    /**
     * With no migrations added, a schema version change for this file has no upgrade path under
     * the builder's defaults.
     */
    @JvmStatic
    fun weather(context: Context): RoomDatabase =
        Room.databaseBuilder(context, WeatherDatabase::class.java, "WeatherDatabase").build()

    /**
     * Like weather, radar has no migrations registered.
     */
    @JvmStatic
    fun radar(context: Context): RoomDatabase =
        Room.databaseBuilder(context, RadarDatabase::class.java, "RadarDatabase").build()

    /**
     * Usage tracking files upgrade from version 1 through 3.
     */
    @JvmStatic
    fun usageTracking(context: Context): RoomDatabase =
        Room.databaseBuilder(context, UsageTrackingDatabase::class.java, "UsageTrackingDatabase")
            .addMigrations(UsageTrackingDatabase.MIGRATION_1_2, UsageTrackingDatabase.MIGRATION_2_3).build()

    /** The favourites (lists and their entries); its name is the one the app's error filter lists. */
    @JvmStatic
    fun favorites(context: Context): RoomDatabase =
        Room.databaseBuilder(context, FavoritesDatabase::class.java, "FavoritesDatabase").build()
}
