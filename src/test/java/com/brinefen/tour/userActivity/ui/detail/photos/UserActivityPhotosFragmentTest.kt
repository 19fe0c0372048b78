/*
 * Seeds one activity and one photo row (id 7, not yet a favourite), then navigates straight to the
 * photos destination with OpenUserActivityPhotos and waits for 2131362824. The photos screen is
 * found as the single UserActivityPhotosFragment among the nav host's child fragments, and its
 * texts must be "1 photo" and "Favourite". Tapping "Favourite" happens while a Timber tree
 * collects logged analytics events. The tap must log "activity_photo_favourite", make the button
 * disappear and set the row's favourite column to 1.
 */
package com.brinefen.tour.userActivity.ui.detail.photos

import androidx.compose.ui.platform.ComposeView
import androidx.room.RoomDatabase
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.app.TourenApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import unnamed.ActivityItemModel
import unnamed.AppGraph
import unnamed.LoggedAnalyticsEvents
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.OpenUserActivityPhotos
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityEntity
import unnamed.navigateSafe

// The activity detail's photo link (OpenUserActivityPhotos, destination 2131362824) opens the activity's photos
// from its stored photo rows; the favourite button marks a photo as favourite in the store.
@RunWith(RobolectricTestRunner::class)
class UserActivityPhotosFragmentTest {
    @Test
    fun theActivitysStoredPhotoIsListedAndCanBecomeAFavourite() {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val database = graph.tourenDatabaseProvider.get() as TourenDatabase
        val id = 1774008000000L
        val url = "file:///photos/summit.jpg"
        runBlocking {
            database.userActivityDao().insertUserActivity(UserActivityEntity(
                id, id, null, null, 14L, null, null, null, "Walk", null, null,
                TrackStats(1000f, 600, 600, 0, 0, null, null, null, null, 600, 600, id / 1000, null, null, null, null, null, null, null),
                null, 0, null, 0, 0, 1, null, SyncState.CREATED, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, false,
            ))
        }
        (database as RoomDatabase).openHelper.writableDatabase.execSQL(
            "INSERT INTO activity_detail_photo (id, activityId, urlString, favourite, userActivitySyncState) VALUES (?, ?, ?, 0, ?)",
            arrayOf<Any?>(7L, id, url, SyncState.CREATED.identifier),
        )
        MainTabs.resetCompose()
        val main = MainTabs.open(2131362089)
        // The link is followed from the running activity's nav controller, skipping the detail
        // screen entirely.
        main.navController.navigateSafe(OpenUserActivityPhotos(ActivityItemModel(id), 0, false), null)
        idleUntil { main.navController.currentDestination?.id == 2131362824 }
        // The fragment lives inside a host fragment, so each top-level fragment's child manager is
        // searched; single() fails the test if the screen is missing or shown twice.
        val screen = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserActivityPhotosFragment>().single().requireView() as ComposeView }
        idleUntil { "1 photo" in MainTabs.texts(screen()) }
        assertEquals(listOf("1 photo", "Favourite"), MainTabs.texts(screen()))

        val events = LoggedAnalyticsEvents()
        // The tree is planted only around the tap and uprooted in finally, so a timeout in
        // idleUntil still removes it and later tests log into no stale collector.
        Timber.plant(events)
        try {
            MainTabs.tap(screen(), "Favourite")
            // The favourite is tracked with the activity's type, read from the database off the main thread.
            idleUntil { "activity_photo_favourite" in events.names }
        } finally {
            Timber.uproot(events)
        }
        assertTrue("activity_photo_favourite" in events.names)
        // Waiting for the button to go away lets the store write settle before the column is read.
        idleUntil { MainTabs.texts(screen()) == listOf("1 photo") }
        // The read expects exactly one row with id 7; getInt(0) reads the only selected column.
        val favourite = (database as RoomDatabase).openHelper.readableDatabase.query("SELECT favourite FROM activity_detail_photo WHERE id = 7")
            .use { it.moveToFirst(); it.getInt(0) }
        assertEquals(1, favourite)
        assertEquals(listOf("1 photo"), MainTabs.texts(screen()))
    }
}
