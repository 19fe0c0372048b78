/*
 * Walks one account through registration, logout, favourites saved while signed out, and login,
 * running each worker itself so their effects can be checked in a fixed order. run() builds the
 * named worker through the application's factory with empty input and asserts that it succeeds.
 * The order is needed: AfterLoginWorker, then a favourites sync, which leaves
 * SyncMissingFavoriteTourWorker queued in the unique work, then that worker, then a second
 * favourites sync that uploads only what is left.
 */
package com.brinefen.tour.favorites.impl.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.common.impl.auth.AfterLoginWorker
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.AuthenticationRepositoryImpl
import unnamed.FavoriteSourceParser
import unnamed.TourRepository
import unnamed.testWorkerParameters

// The missing favourite tours' sync: after a login the favourites sync is followed by
// SyncMissingFavoriteTourWorker, which fetches each favourite tour this device lacks from the backend into the tour
// repository and removes the favourite of a tour the backend doesn't have (the next favourites sync removes it there). WorkManager's part is played by the test:
// each queued worker as the application's worker factory builds it.
@RunWith(RobolectricTestRunner::class)
class SyncMissingFavoriteTourWorkerTest {
    /**
     * Created per test instance, so the backend.url property is set before the application graph
     * is used.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
    private val app get() = RuntimeEnvironment.getApplication() as TourenApplication

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * Accepts any worker class; the !! fails the test if the factory cannot build one.
     */
    private fun run(worker: Class<*>) = assertEquals(ListenableWorker.Result.success(), app.workManagerConfiguration.workerFactory
        .createWorker(app, worker.name, testWorkerParameters(Data.EMPTY))!!.startWork().get())

    @Test
    fun afterLoginAFavouriteTourIsFetchedAndOneGoneFromTheBackendIsDropped() = runBlocking {
        val graph = app.generatedComponent() as AppGraph
        val lists = (graph.favoritesDatabaseProvider.get() as FavoritesDatabase).favoriteListDao
        val tours = graph.tourRepositoryProvider.get() as TourRepository
        val account = AuthenticationRepositoryImpl.of(app)
        account.register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow()
        // Logging out before the inserts leaves the two CREATED entries without a list (null) and
        // only on this device when the login happens.
        account.logout()
        // The backend knows tour 101 but not 999, as the checks below show; the sort value is
        // taken from each id.
        for (id in listOf(101L, 999L)) {
            lists.insertFavorite(FavoriteEntryEntity(id, FavoriteReference.TOURS, null, id.toDouble(), null, null, null, 1L, FavoriteListEntity.SyncState.CREATED))
        }
        account.login("hiker@example.org", "summit").getOrThrow()
        run(AfterLoginWorker::class.java)
        run(FavoriteSyncWorker::class.java)
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork(FavoriteSourceParser.UNIQUE_WORK).get()
        assertTrue(queued.any { SyncMissingFavoriteTourWorker::class.java.name in it.tags })
        // Until the missing-tour worker runs, tour 101 is not available in the local repository.
        assertEquals(mapOf(101L to false), tours.checkToursAvailable(listOf(101L)))

        run(SyncMissingFavoriteTourWorker::class.java)
        assertEquals(mapOf(101L to true), tours.checkToursAvailable(listOf(101L)))
        @Suppress("UNCHECKED_CAST")
        val kept = lists.observeEntries().first() as List<FavoriteEntryEntity>
        // Only 101's favourite is kept; 999's was removed because the backend had no such tour.
        assertEquals(listOf(101L), kept.map { it.referenceId })
        run(FavoriteSyncWorker::class.java)
        // The second favourites sync uploads the kept entry, so the backend holds 101 alone.
        assertEquals(listOf(101L), backend.favoriteEntries.map { it.referenceId })
    }
}
