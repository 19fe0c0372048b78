/*
 * Checks the Room access object for tour details against a fresh in-memory user database for each
 * test. A bundle is saved with saveTourBundle and read back with fetchTrack. My tours are read as
 * the first value of observeTracks. Folder rows are written through the folder access object of
 * the same database, so folder links affect the tour queries. The tour, language and photo helpers
 * build fixed rows, so rows built twice compare equal.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.brinefen.shared.touren.impl.database.TourenDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A tour's detail is stored as a bundle in the user database and read back whole; saving
// it again replaces its language and photos. My tours are the user tours, filtered by
// their folder link, where a link marked deleted counts as no link.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TourDetailDaoTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty database;
     * nothing is written to disk.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TourenDatabase::class.java).build()
    private val dao: SyncRepository2 = db.tourDetailDao()

    /**
     * Closes the database each test opened, so no open handle is carried into the next test.
     */
    @After
    fun close() = db.close()

    /**
     * Only the id and the user-tour flag vary. Every other field is fixed, so calling tour(7)
     * twice gives equal entities.
     */
    private fun tour(id: Long, isUserTour: Boolean = false) = TourDetailEntity(
        id, 900L + id, 3L, null, 47.2, 11.4, "Tour $id",
        12000L, 600, 2100, "Valley", "Summit", 1500, 1480, 18000L,
        3, "steady", 2, null, 4, null, 1, null, 2, null,
        "0,1,1", null, "Anna", null, null, 1714550400L, null, null, "Short", null,
        "Bus 4", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        "anna", 1, false, null, null, null, 2, null, "file.gpx", ExportType.GPX, null, null, 1714560000L, null,
        isUserTour, TourExtras.SYNC,
    )

    private fun language(tourId: Long) = TourDetailLanguageEntity(
        tourId, "Gipfel", null, null, null, null, null, "Kurz", null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, "Karte",
    )

    /**
     * The photo's int field takes the id, so photos with different ids never compare equal by
     * accident.
     */
    private fun photo(id: Long, tourId: Long) =
        TourDetailPhoto(id, tourId, "t$id", "u$id", "Photo $id", null, 47.0, 11.0, id.toInt(), 100L, "A", null, null, true, false)

    @Test
    fun savedBundleComesBackWhole() = runBlocking {
        val routing = TourDetailRoutingEntity(
            7, RoutingProfile.HIKE_ALPINE, FitnessLevel.Average, true,
            listOf(PlanningPoint(47.1, 11.1, null), PlanningPoint(47.2, 11.2, "via")),
        )
        dao.saveTourBundle(tour(7), language(7), arrayListOf(photo(1, 7), photo(2, 7)), routing)

        // The !! makes the test fail here if nothing was stored for id 7.
        val bundle = dao.fetchTrack(7)!!
        // The expected bundle reuses the photos read back because their order is not fixed. The
        // photo contents are checked on the next line after sorting by id.
        assertEquals(TourDetailBundle(tour(7), language(7), bundle.photos, routing, emptyList<Any>()), bundle)
        assertEquals(listOf(photo(1, 7), photo(2, 7)), bundle.photos.sortedBy { it.id })
        // An id that was never saved reads as null rather than as an empty bundle.
        assertNull(dao.fetchTrack(8))
    }

    @Test
    fun savingAgainDropsLanguageAndPhotosNoLongerGiven() = runBlocking {
        dao.saveTourBundle(tour(7), language(7), arrayListOf(photo(1, 7), photo(2, 7)), null)
        // The second save for the same tour passes no language and only photo 2. It is the stored
        // state after this call that the test checks.
        dao.saveTourBundle(tour(7), null, arrayListOf(photo(2, 7)), null)

        val bundle = dao.fetchTrack(7)!!
        assertNull(bundle.language)
        assertEquals(listOf(photo(2, 7)), bundle.photos)
        // Neither save passed routing, so none is stored.
        assertNull(bundle.routing)
    }

    @Test
    fun myToursFilterByFolderAndIgnoreDeletedLinks() = runBlocking {
        // Tours 1 to 3 are user tours. Tour 4 is not, so it never appears in the results below.
        for (id in 1L..3L) dao.insertTrack(tour(id, isUserTour = true))
        dao.insertTrack(tour(4))
        val folders = db.myToursFolderDao()
        folders.insertAll(arrayListOf(MyToursFolderEntity(10, 2, "Summer", SyncState.SYNCED)))
        // Tour 1 is linked to folder 10 with SYNCED, and tour 2 with DELETED. Tour 3 has no link.
        folders.upsertAll(arrayListOf(
            MyToursFolderLink(1, "tour", 1, 10, SyncState.SYNCED),
            MyToursFolderLink(2, "tour", 2, 10, SyncState.DELETED),
        ))

        fun ids(folderId: Long?) = runBlocking {
            // After the folder id, observeTracks takes each array filter with a flag that is true
            // when the array is empty. Here every filter is empty or null, so only the folder
            // decides which tours appear.
            dao.observeTracks(folderId, null, null, null, null, null, null, emptyArray(), true, emptyArray(), true, null, null)
                .first().map { it.tour.id }.sorted()
        }
        assertEquals(listOf(1L), ids(10))
        // With no folder, tours 2 and 3 are returned: tour 2's only link is marked deleted, and
        // tour 4 is not a user tour.
        assertEquals(listOf(2L, 3L), ids(null))
    }

    @Test
    fun myToursFiltersNarrowByTypeDifficultyTitleAndVisibility() = runBlocking {
        dao.insertTrack(tour(1, isUserTour = true))
        // Only tour 2 differs from the helper's values, in type, difficulty, visibility and title,
        // so each filter below can separate the two tours.
        dao.insertTrack(tour(2, isUserTour = true).copy(tourTypeId = 5, ratingDifficulty = 4, visibilityRawValue = 2, titleRaw = "Ridge walk"))

        fun ids(types: Array<Long>, difficulties: Array<Int>, title: String?, visibility: Int?) = runBlocking {
            // The flag passed with each array is true exactly when that array is empty.
            dao.observeTracks(null, null, null, null, null, null, null, types, types.isEmpty(), difficulties, difficulties.isEmpty(), title, visibility)
                .first().map { it.tour.id }.sorted()
        }
        assertEquals(listOf(1L, 2L), ids(emptyArray(), emptyArray(), null, null))
        // Type 5 is in [5, 9], so tour 2 matches. Tour 1 keeps the helper's type, which is not in
        // that list.
        assertEquals(listOf(2L), ids(arrayOf(5L, 9L), emptyArray(), null, null))
        // Tour 2's difficulty 4 is not in [2], so only tour 1 is left.
        assertEquals(listOf(1L), ids(emptyArray(), arrayOf(2), null, null))
        // The caller supplies the % wildcards. The title filter is given a LIKE pattern, not a
        // bare word.
        assertEquals(listOf(2L), ids(emptyArray(), emptyArray(), "%Ridge%", null))
        // Tour 2 has visibility 2, so filtering on 1 keeps only tour 1.
        assertEquals(listOf(1L), ids(emptyArray(), emptyArray(), null, 1))
    }

    @Test
    fun uploadedFolderTakesServerIdAndState() = runBlocking {
        val folders = db.myToursFolderDao()
        folders.insertAll(arrayListOf(MyToursFolderEntity(-1, 0, "Winter", SyncState.CREATED)))
        // After this call, the row that was stored under -1 is found under 40 with its name and
        // other fields unchanged.
        folders.deleteBetween(40, -1)
        folders.updateSyncState(40, SyncState.SYNCED)

        assertNull(folders.getByTourId(-1))
        assertEquals(MyToursFolderEntity(40, 0, "Winter", SyncState.SYNCED), folders.getByTourId(40))
        // A state the app does not know reads as synced.
        db.openHelper.writableDatabase.execSQL("UPDATE MyTourFolder SET syncState = ? WHERE id = ?", arrayOf<Any>(9, 40))
        // The raw UPDATE writes the integer 9 straight into the column. Only the read path's
        // conversion decides what the test sees.
        assertEquals(SyncState.SYNCED, (folders.getByTourId(40) as MyToursFolderEntity).syncState)
    }
}
