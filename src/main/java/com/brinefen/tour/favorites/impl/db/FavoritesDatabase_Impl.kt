package com.brinefen.tour.favorites.impl.db

import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate
import unnamed.InvalidationTracker
import unnamed.ListDao
import unnamed.SupportSQLiteOpenHelper
import unnamed.TourSyncer

internal class FavoritesDatabase_Impl : FavoritesDatabase() {
    /**
     * Lazy, so each DAO is built at most once per database instance, on first access, and then
     * reused.
     */
    override val favoriteListDao: ListDao by lazy {
        ListDaoImpl(this)
    }

    override val favoriteEntryDao: TourSyncer by lazy {
        TourSyncerImpl(this)
    }

    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out Any>> = LinkedHashSet()

    /**
     * Both DAO types map to an empty list, so neither declares a required type converter.
     */
    override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map[TourSyncer::class] = emptyList()
        map[ListDao::class] = emptyList()
        return map
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val map = LinkedHashMap<String, String>()
        val map2 = LinkedHashMap<String, Set<String>>()
        // Both maps stay empty; only the FavoriteEntry and FavoriteList table names are passed for
        // tracking.
        return InvalidationTracker(this, map, map2, "FavoriteEntry", "FavoriteList")
    }

    public override fun createOpenHelper(): SupportSQLiteOpenHelper = DatabaseSchemaDelegate(this)
}
