/*
 * Opens MainActivity twice with one intent carrying target and campaign extras, and after each
 * launch waits until the target_opened row in event_counts reaches the next value. It then reads
 * that event's stored properties. The database comes from the Hilt-generated application component
 * cast to AppGraph.
 */
package com.brinefen.tour.common.impl.tracking

import android.content.Intent
import com.brinefen.tour.app.screen.main.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.MainTabs.idleUntil

// Usage tracking: an event the app tracks is recorded in the usage tracking database with its parameters,
// and each recording raises the event's count.
@RunWith(RobolectricTestRunner::class)
class UsageTrackingEventsTest {
    @Test
    fun eachOpenedPushTargetIsRecordedAndCounted() {
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppGraph
        val database = graph.usageTrackingDatabaseProvider.get().openHelper.readableDatabase
        // Returns 0 while no event_counts row exists yet for the type, so the first wait starts
        // from 0 instead of reading an empty cursor.
        fun count() = database.query("SELECT count FROM event_counts WHERE typeIdentifier = ?", arrayOf("target_opened")).use { if (it.moveToFirst()) it.getInt(0) else 0 }

        // MainActivity opened from a push's notification tracks the target it opens.
        val opened = Intent(app, MainActivity::class.java).putExtra("target", "friends").putExtra("campaign", "spring")
        Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        // Idling until the count reads 1 before the second launch ties each launch to exactly one
        // increment.
        idleUntil { count() == 1 }
        Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        idleUntil { count() == 2 }

        assertEquals(2, count())
        // ORDER BY seq returns the rows in insertion order; the expected list holds the same JSON
        // twice because both launches used one intent.
        val properties = database.query("SELECT propertiesJson FROM events WHERE typeIdentifier = ? ORDER BY seq", arrayOf("target_opened"))
            .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
        assertEquals(List(2) { """{"target":"friends","campaign":"spring"}""" }, properties)
    }
}
