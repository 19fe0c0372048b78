/*
 * Concrete tour database whose overrides return fresh objects: empty collections, a table tracker,
 * and a delegate bound to this instance.
 */
package com.brinefen.tour.data.db.tour

import a9.u0_2
import a9.x_2

import tourdatabase.TourDatabaseDelegate

import v40.d_2

class TourDatabase_Impl : TourDatabase() {
    /**
     * Ignores the passed specs and returns a new empty list.
     */
    override fun d(autoMigrationSpecs: LinkedHashMap<Any, Any>): List<Any> {
        return ArrayList()
    }

    // Tracks the tour_type and tour_category tables.
    override fun f(): x_2 {
        return x_2(this, LinkedHashMap(), LinkedHashMap(), "tour_type", "tour_category")
    }

    override fun g(): u0_2 {
        // The delegate gets this database instance.
        return TourDatabaseDelegate(this)
    }

    /**
     * Always empty.
     */
    override fun n(): Set<d_2<Any>> {
        return LinkedHashSet()
    }

    /**
     * Always a new empty map.
     */
    override fun p(): LinkedHashMap<Any, Any> {
        return LinkedHashMap()
    }
}
