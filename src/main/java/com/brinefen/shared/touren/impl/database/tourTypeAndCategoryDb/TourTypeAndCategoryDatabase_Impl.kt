/*
 * Room's plumbing for the two-table database: change tracking and clearing cover tour_type and
 * tour_category, opening goes through DatabaseSchemaDelegate, and no auto-migrations, specs or
 * type converters are declared.
 */
package com.brinefen.shared.touren.impl.database.tourTypeAndCategoryDb

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate

internal class TourTypeAndCategoryDatabase_Impl : TourTypeAndCategoryDatabase() {
    /**
     * Empty maps mean no shadow tables or views, so only writes to the two named tables notify
     * observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "tour_type", "tour_category")

    override fun clearAllTables() {
        // true tells Room these tables may hold foreign keys, so constraint checks are deferred
        // until the deletes finish.
        performClear(true, "tour_type", "tour_category")
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseSchemaDelegate(this)

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf()

    /**
     * Called by DatabaseSchemaDelegate on each open: starts invalidation tracking on the
     * connection.
     */
    fun onOpened(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
