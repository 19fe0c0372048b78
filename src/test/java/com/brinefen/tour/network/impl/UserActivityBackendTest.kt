/*
 * Drives the activity API from the app's dependency graph against a local BackendServer through
 * one upload, match and delete cycle. The backend.url property is set inside the server's use
 * block before the graph hands out the API, and the @After step clears it again. Each call returns
 * a Result that getOrThrow unwraps, so a failed request ends the test with its own exception.
 * Later steps reuse the id that the upload returned.
 */
package com.brinefen.tour.network.impl

import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Activity2
import unnamed.AppGraph
import unnamed.CreateOrUpdateActivityRequest
import unnamed.UploadContainer

// User activities (the activity API the app's graph builds, pointed at the stand-in backend): an uploaded
// activity gets an id, its matched tour is the seed tour it names, and it can be deleted.
@RunWith(RobolectricTestRunner::class)
class UserActivityBackendTest {
    /**
     * Clearing the property after each test keeps later tests from reaching this server once use
     * has closed it.
     */
    @After
    fun clearBackendSetting() {
        System.clearProperty("backend.url")
    }

    @Test
    fun uploadedActivityIsMatchedAndDeleted() = runBlocking {
        BackendServer().use { server ->
            System.setProperty("backend.url", server.baseUrl)
            val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
            // The cast to the concrete TourenUserActivityApi throws ClassCastException if the
            // graph provides another implementation.
            val api = graph.activityApiProvider.get() as TourenUserActivityApi
            val activity = Activity2(
                id = null, idIntern = 9, idTouren = 103, hid = null, tourTypeId = 3, live = 0, liveInProgress = 0,
                userId = null, title = "Morning climb", titleLocation = null, feeling = 4, utcOffset = 60, note = null,
                processingVersion = null, track = null, skiResortId = null, visibilityRawValue = 1, followedTrack = null,
                temperatureMin = null, temperatureMax = null, weatherSymbol = null, snowMinCm = null, snowMaxCm = null,
                deviceInfos = null, activityExtension = null,
            )
            val created = api.uploadActivity(UploadContainer(CreateOrUpdateActivityRequest(activity))).getOrThrow()
            assertTrue(created.success)
            // A successful upload without an id fails here with a NullPointerException.
            val id = created.id!!
            // The title comes back in its quoted string form, so trim('"') strips the quotes
            // before the comparison.
            assertEquals("Morning climb", created.data!!["title"].toString().trim('"'))

            val tour = api.getMatchedTourForActivity(id).getOrThrow()
            // The expected 103 is the idTouren value given in the uploaded activity.
            assertEquals(103L, tour.id)
            assertEquals("Glacier ascent", tour.title)

            assertTrue(api.deleteActivity(id).getOrThrow().success)
        }
    }
}
