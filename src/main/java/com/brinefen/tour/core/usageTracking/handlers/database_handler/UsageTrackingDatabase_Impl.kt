/*
 * Implements UsageTrackingDatabase for Room. DAOs are built lazily by their factories on first
 * access, and changes to the events, metadata and event_counts tables are tracked without views or
 * shadow tables. OpenHelper serves as the delegate that opens the schema, and no auto-migrations
 * or DAO type converters are required.
 */
package com.brinefen.tour.core.usageTracking.handlers.database_handler

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import bm.UsageTrackingInitFactory
import ip.EventCountDaoFactory
import ip.EventDaoFactory
import ip.OpenHelper
import jp.EventCountDao
import jp.EventDao
import jp.MetadataDao
import kotlin.reflect.KClass

internal class UsageTrackingDatabase_Impl : UsageTrackingDatabase() {
    /**
     * Default synchronized lazy: the factory runs once, on the first value access, and every later
     * call gets the same instance.
     */
    private val _eventCountDao = lazy(EventCountDaoFactory(0, this))

    private val _usageTrackingInit = lazy(UsageTrackingInitFactory(1, this))

    private val _eventDao = lazy(EventDaoFactory(0, this))

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "events",
        "metadata",
        "event_counts",
    )

    override fun createOpenDelegate(): RoomOpenDelegate = OpenHelper(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = mutableListOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf(EventCountDao::class to emptyList<KClass<*>>(), MetadataDao::class to emptyList<KClass<*>>(), EventDao::class to emptyList<KClass<*>>())

    override fun eventDao(): EventDao = _eventDao.value

    override fun eventCountDao(): EventCountDao = _eventCountDao.value
}
