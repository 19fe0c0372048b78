/*
 * Concrete Room database for the single geoid_height table, which stores one height per
 * latitude/longitude pair. Its open delegate creates the table, its two indexes and Room's master
 * table. On open, it checks the on-disk schema against the expected one and starts invalidation
 * tracking. The DAO is built lazily and shared. Any change to the table's shape must be mirrored
 * in createAllTables, onValidateSchema and the identity hash.
 */
package com.brinefen.shared.geo.impl.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import unnamed.GeoIdHeightDao
import unnamed.GeoIdHeightDao_Impl

@Suppress("ktlint:standard:class-naming")
internal class GeoIdCorrectionDatabase_Impl : GeoIdCorrectionDatabase() {
    /**
     * Lazy, so the DAO is built on the first getGeoIdDao call and the same instance is returned
     * afterwards.
     */
    private val geoIdDaoLazy =
        lazy {
            GeoIdHeightDao_Impl(this)
        }

    /**
     * identityHash is the same string that createAllTables writes into room_master_table, and Room
     * compares the two on open.
     */
    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(
            version = 1,
            identityHash = "f2245e5b0d288ec8b9b4e119735162a1",
            legacyIdentityHash = "1070d806ce3ac1ea50848fac29aba983",
        ) {
            override fun createAllTables(connection: SQLiteConnection) {
                // The composite primary key allows one height per (lat, lon) pair, so inserting
                // the same pair twice conflicts.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `geoid_height` (`lat` REAL NOT NULL, `lon` REAL NOT NULL, `height` REAL NOT NULL, PRIMARY KEY(`lat`, `lon`))",
                )
                // The two orderings give an index to queries that lead with either lat or lon.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_lat_lon` ON `geoid_height` (`lat`, `lon`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `idx_lon_lat` ON `geoid_height` (`lon`, `lat`)")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                )
                // INSERT OR REPLACE keeps a single master row with id 42 that holds the identity
                // hash.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2245e5b0d288ec8b9b4e119735162a1')",
                )
            }

            // Only the data table is dropped; room_master_table stays.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `geoid_height`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Removes any FTS sync triggers before a migration runs.
            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
                // No-op
            }

            // Builds the expected TableInfo for geoid_height and compares it with what read()
            // finds on disk. Any difference in columns, key positions, foreign keys or indexes
            // returns invalid with an Expected/Found message.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // primaryKeyPosition is the 1-based place in the composite key: lat=1 and lon=2,
                // while 0 marks height as outside the key.
                val columnsGeoidHeight =
                    mutableMapOf(
                        "lon" to
                            TableInfo.Column(
                                name = "lon",
                                type = "REAL",
                                notNull = true,
                                primaryKeyPosition = 2,
                                defaultValue = null,
                                createdFrom = TableInfo.CREATED_FROM_ENTITY,
                            ),
                        "lat" to
                            TableInfo.Column(
                                name = "lat",
                                type = "REAL",
                                notNull = true,
                                primaryKeyPosition = 1,
                                defaultValue = null,
                                createdFrom = TableInfo.CREATED_FROM_ENTITY,
                            ),
                        "height" to
                            TableInfo.Column(
                                name = "height",
                                type = "REAL",
                                notNull = true,
                                primaryKeyPosition = 0,
                                defaultValue = null,
                                createdFrom = TableInfo.CREATED_FROM_ENTITY,
                            ),
                    )
                // Empty because the table declares no foreign keys, so a foreign key found on disk
                // fails the comparison.
                val foreignKeysGeoidHeight = mutableSetOf<TableInfo.ForeignKey>()
                val indicesGeoidHeight =
                    mutableSetOf(
                        TableInfo.Index(
                            name = "idx_lon_lat",
                            unique = false,
                            columns = listOf("lon", "lat"),
                            orders = listOf("ASC", "ASC"),
                        ),
                        TableInfo.Index(
                            name = "idx_lat_lon",
                            unique = false,
                            columns = listOf("lat", "lon"),
                            orders = listOf("ASC", "ASC"),
                        ),
                    )
                val infoGeoidHeight =
                    TableInfo(
                        name = "geoid_height",
                        columns = columnsGeoidHeight,
                        foreignKeys = foreignKeysGeoidHeight,
                        indices = indicesGeoidHeight,
                    )
                val existingGeoidHeight = read(connection, "geoid_height")
                // Map and set equality ignore order, so only content differences make the schema
                // invalid.
                if (!infoGeoidHeight.equals(existingGeoidHeight)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg =
                            """
                            |geoid_height(com.brinefen.shared.geo.impl.db.GeoIdHeightEntity).
                            | Expected:
                            |${infoGeoidHeight.toString().trimIndent()}
                            | Found:
                            |${existingGeoidHeight.toString().trimIndent()}
                            """.trimMargin(),
                    )
                }
                return RoomOpenDelegate.ValidationResult(isValid = true, expectedFoundMsg = null)
            }
        }

    /**
     * Tracks only geoid_height; the two empty maps mean there are no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "geoid_height",
        )

    override fun clearAllTables() {
        // false tells the clear that no foreign-key handling is needed, since the table has none.
        super.performClear(false, "geoid_height")
    }

    /**
     * GeoIdHeightDao needs no type converters, as its empty list shows.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mutableMapOf(GeoIdHeightDao::class to listOf())

    /**
     * No auto-migrations exist at schema version 1, so both this set and the list below are empty.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = mutableListOf()

    override fun getGeoIdDao(): GeoIdHeightDao = geoIdDaoLazy.value

    /**
     * Called by DatabaseSchemaDelegate on each open: starts invalidation tracking on the
     * connection.
     */
    fun onOpened(connection: SQLiteConnection) {
        // This is the same step onOpen performs, so either path starts tracking.
        internalInitInvalidationTracker(connection)
    }
}
