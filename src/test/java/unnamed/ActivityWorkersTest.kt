/*
 * Runs five workers, each built by the application's worker factory, against the app's Room
 * database and, where they call the network, a backend whose URL goes into backend.url. run builds
 * a worker by class name with the given input and blocks on its result; query reads rows back with
 * raw SQL. Each test first puts data on the device through the app's stores or a registration. It
 * then checks the worker's result together with what the backend received or what the database
 * holds. The property is cleared after each test, and each backend is closed by use.
 */
package unnamed

import androidx.room.RoomDatabase
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker
import com.brinefen.shared.touren.impl.activity.UserActivityUploadWorker
import com.brinefen.shared.touren.impl.elevation.ApplyServerElevationWorker
import com.brinefen.shared.touren.impl.photo.AddActivityPhotosWorker
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.discovery.impl.ReportUserActivityProfileWorker
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Worker map keys 225, 226, 228, 237 and 246, each built by the application's worker factory: an activity's geo-object
// relations fetched from the backend (the stand-in) are stored with their geo objects; an activity's photos added on this
// device are uploaded to the backend and stored as uploaded; an activity that carries the server elevation already (flag
// 8) is left as it is (TrackingTabTest runs the server elevation of a recording); the user's activity profile reaches
// the backend; the user's activity created on this device is uploaded and kept under the backend's id
// (UserActivityDetailViewModelTest runs the upload of a deleted one).
@RunWith(RobolectricTestRunner::class)
class ActivityWorkersTest {
    /**
     * A fresh directory per test for the seeded backend's files and the photo file; the rule
     * deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Getters, so each access reads the current test's application and component.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TourenApplication
    private val graph get() = app.generatedComponent() as AppGraph

    @After
    fun clearBackend() {
        System.clearProperty("backend.url")
    }

    /**
     * The !! fails the test if the factory can't build the named class, and startWork().get()
     * blocks until the work ends.
     */
    private fun run(worker: Class<*>, vararg input: Pair<String, Any>): ListenableWorker.Result =
        app.workManagerConfiguration.workerFactory.createWorker(app, worker.name, testWorkerParameters(workDataOf(*input)))!!.startWork().get()

    /**
     * Reads through the database's open helper. generateSequence ends at the first null, so read
     * must not return null, and rows stop once moveToNext is false. use closes the cursor.
     */
    private fun <T> query(sql: String, vararg args: Any?, read: (android.database.Cursor) -> T): List<T> =
        (graph.tourenDatabaseProvider.get() as RoomDatabase).openHelper.readableDatabase.query(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) read(c) else null }.toList()
        }

    @Test
    fun anActivitysGeoObjectRelationsAreStored() {
        // The seed activity 9001 passed Grindelwald (place 2002).
        val backend = OwnSeed.backend(folder.root) { seed ->
            val activities = seed.getValue("activities").jsonArray.map { a ->
                if (a.jsonObject["id"].toString() == "9001") JsonObject(a.jsonObject + ("geoObjects" to JsonArray(listOf(JsonPrimitive(2002))))) else a
            }
            // Only "activities" is replaced; the seed's other keys stay as they are.
            JsonObject(seed + ("activities" to JsonArray(activities)))
        }
        System.setProperty("backend.url", backend.baseUrl)
        backend.use {
            // Activity 9001 is first put on this device. This worker takes the id as a string.
            runBlocking { TrackedActivityStore(graph.userActivityDao).updateTrack(9001, 3).getOrThrow() }
            assertEquals(ListenableWorker.Result.success(), run(ActivityGeoObjectRelationsWorker::class.java, "userActivityId" to "9001"))
        }
        // getString reads every column as text, so progress and shortList of 1 compare as "1".
        assertEquals(listOf(listOf("2002", "Grindelwald", "1", "1")), query(
            "SELECT r.geoObjectId, g.name, r.progress, r.shortList FROM ActivityGeoObjectRelation r JOIN geo_objects_osm g ON g.id = r.geoObjectId WHERE r.userActivityId = 9001",
        ) { c -> (0..3).map(c::getString) })
        // A non-null lastGeoObjectSync shows the sync was recorded.
        assertEquals(listOf(true), query("SELECT lastGeoObjectSync FROM UserActivityGeoObjectSync WHERE userActivityId = 9001") { !it.isNull(0) })
    }

    @Test
    fun anActivityThatCarriesTheServerElevationIsLeftAsItIs() {
        val id = 1774008000000L
        val activities = TrackedActivityStore(graph.userActivityDao)
        runBlocking {
            activities.updateTrack(id, 3).getOrThrow()
            // After saving, the activity carries flag 8, which this worker treats as server
            // elevation already applied.
            activities.saveTrack(id, SportTypes(3, true)).getOrThrow()
        }
        // Nothing is requested: the activity has no track backup to send, and its figures stay.
        assertEquals(ListenableWorker.Result.success(), run(ApplyServerElevationWorker::class.java, "user_activity_internal_id" to id))
        val stored = runBlocking { graph.userActivityDao.getUserActivityById(id) as UserActivityEntity }
        // Distance still 0 and flags still 8 show the worker changed nothing.
        assertEquals(0f, stored.track.distanceMeter)
        assertEquals(8, stored.flags)
    }

    @Test
    fun anActivitysAddedPhotoIsUploadedAndStoredAsUploaded() {
        BackendServer().use { backend ->
            System.setProperty("backend.url", backend.baseUrl)
            val database = graph.tourenDatabaseProvider.get() as RoomDatabase
            // A four-byte file stands as the photo; its file URI fills both photo fields below.
            val photo = Uri.fromFile(File(folder.root, "summit.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }).toString()
            runBlocking {
                AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow()
                // The seed's activity 9001 on this device, and a photo chosen for it as the photos model stores one.
                TrackedActivityStore(graph.userActivityDao).updateTrack(9001, 3).getOrThrow()
                // Latitude 46.62 and longitude 8.04 are what the backend should receive.
                ActivityPhotoStore(database).update(9001) { it + ActivityPhoto(photo, photo, 46.62, 8.04) }.getOrThrow()
            }
            assertEquals(ListenableWorker.Result.success(), run(AddActivityPhotosWorker::class.java, "user_activity_internal_id" to 9001L))
            // single() fails unless exactly one photo reached the backend.
            val kept = backend.activityPhotosKept.single()
            assertEquals(listOf(9001L, listOf<Byte>(1, 2, 3, 4), "46.62"), listOf(kept.activityId, kept.bytes.toList(), kept.request["latitude"].toString()))
            // The local row now holds the id the backend gave the photo and is marked synced.
            assertEquals(listOf(kept.id to SyncState.SYNCED.identifier), query("SELECT id, userActivitySyncState FROM activity_detail_photo WHERE activityId = 9001") {
                it.getLong(0) to it.getInt(1)
            })
        }
    }

    @Test
    fun theUsersActivityProfileIsReportedWithTheLastKnownPosition() {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.62; longitude = 8.04 }
        // The shadow LocationManager hands this GPS fix out as the last known position.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        BackendServer().use { backend ->
            System.setProperty("backend.url", backend.baseUrl)
            // Nobody signed in: nothing is reported.
            assertEquals(ListenableWorker.Result.success(), run(ReportUserActivityProfileWorker::class.java))
            assertEquals(0, backend.activityProfiles.size)
            runBlocking { AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }
            assertEquals(ListenableWorker.Result.success(), run(ReportUserActivityProfileWorker::class.java))
            // The expected body holds the fix's coordinates and empty type, market and program
            // lists.
            val expected = buildJsonObject {
                put("activityTypes", JsonArray(emptyList())); put("lat", 46.62); put("lng", 8.04)
                put("markets", JsonArray(emptyList())); put("program", JsonArray(emptyList()))
            }
            assertEquals(listOf(expected), backend.activityProfiles)
        }
    }

    @Test
    fun theUsersActivityCreatedHereIsUploadedAndKeptUnderTheBackendsId() {
        val id = 1774008000000L
        BackendServer().use { backend ->
            System.setProperty("backend.url", backend.baseUrl)
            runBlocking {
                val userId = AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow().id
                TrackedActivityStore(graph.userActivityDao).updateTrack(id, 3).getOrThrow()
                graph.userActivityDao.upsertUserActivity((graph.userActivityDao.getUserActivityById(id) as UserActivityEntity).copy(userId = userId))
            }
            // The single key present after the upload but not in this set is the id the backend
            // gave the activity.
            val seeded = backend.storedActivities.keys
            assertEquals(ListenableWorker.Result.success(), run(UserActivityUploadWorker::class.java))
            val uploaded = (backend.storedActivities.keys - seeded).single()
            // uuid holds the device-side id as text; the same row now carries the backend's id and
            // is synced.
            assertEquals(listOf(uploaded to SyncState.SYNCED.identifier), query("SELECT id, syncState FROM UserActivity WHERE uuid = ?", id.toString()) {
                it.getLong(0) to it.getInt(1)
            })
        }
    }
}
