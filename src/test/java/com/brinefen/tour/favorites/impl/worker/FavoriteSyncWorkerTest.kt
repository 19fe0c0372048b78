/*
 * Drives the favourites screens, the tour detail's add-to-list sheet and the search preview in a
 * Robolectric MainActivity, then checks the local favourites tables and the fake backend's
 * records. Each test instance starts its own BackendServer and publishes its base URL as a system
 * property before the application is touched; the property is cleared and the server closed after
 * each test. Workers are not left to WorkManager: sync() builds FavoriteSyncWorker through the
 * application's worker factory and runs it inline, so the assertions after it see a finished sync.
 * stored() and pendingSyncs() read the list table and the count of unfinished sync work, and the
 * idleUntil waits poll until those reads change.
 */
package com.brinefen.tour.favorites.impl.worker

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.search.ui.SearchFragment
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.AuthenticationRepositoryImpl
import unnamed.FavoriteSourceParser
import unnamed.FavoritesBottomSheetFragment
import unnamed.MainNavigationHandler
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.StartupDependencies
import unnamed.testWorkerParameters

// The favourites sync: a list made on the favourites screen queues the favourites sync; run (as WorkManager would, through the
// application's worker factory) it sends the list with its tour to the backend and takes the backend's id; a list
// removed is gone from the backend after the next sync. The tour detail's favourite action opens the add-to-list sheet:
// a list made there holds the tour (on the backend after the sync); unticked there, the tour leaves it. The search
// preview's opens it too: a tour ticked there among the saved favourites is shown as a favourite.
@RunWith(RobolectricTestRunner::class)
class FavoriteSyncWorkerTest {
    /**
     * Created with the test instance, so the backend.url property is set before any test method
     * opens an activity, and each test starts with empty backend lists and entries.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
    /**
     * A getter, so each access reads the application Robolectric has set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TourenApplication
    /**
     * Lazy, so the DAO is taken from the application's graph only on first use inside a test,
     * after the backend property is set.
     */
    private val lists by lazy { ((app.generatedComponent() as AppGraph).favoritesDatabaseProvider.get() as FavoritesDatabase).favoriteListDao }

    @Before
    fun resetCompose() = MainTabs.resetCompose()

    /**
     * The property is cleared before the server closes; the next test instance sets its own URL in
     * its initializer.
     */
    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * Blocks on the first emission of the lists Flow, which is the table's current content; the
     * unchecked cast narrows it to the entities the assertions compare.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stored() = runBlocking { lists.observeLists().first() as List<FavoriteListEntity> }

    /**
     * Counts WorkInfos of the unique favourites work that are not yet succeeded, failed or
     * cancelled; a rise after an action shows that the action queued a sync.
     */
    private fun pendingSyncs() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(FavoriteSourceParser.UNIQUE_WORK).get().count { !it.state.isFinished }

    /**
     * Builds the worker by class name with empty input and blocks on startWork's future. The test
     * fails if the result is not success, and the !! fails it if the factory builds no worker.
     */
    private fun sync() = assertEquals(ListenableWorker.Result.success(), app.workManagerConfiguration.workerFactory
        .createWorker(app, FavoriteSyncWorker::class.java.name, testWorkerParameters(Data.EMPTY))!!.startWork().get())

    @Test
    fun aNewListIsSentWithItsTourAndARemovedOneIsDeleted() {
        runBlocking { AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(2131362317) != null }
        activity.findViewById<View>(2131362317).performClick()
        idleUntil { activity.findViewById<RecyclerView>(2131362961)?.childCount == 1 }
        activity.findViewById<RecyclerView>(2131362961).getChildAt(0).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.favorite_list }
        // The count is taken before the list is saved, so the wait below can tell that saving
        // queued one more sync.
        val queued = pendingSyncs()
        activity.findViewById<EditText>(R.id.name_edit_text).setText("Weekend")
        activity.findViewById<TextInputLayout>(R.id.name_edit_text_layout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        // Waits for both the stored row and the extra queued sync, so saving a list is shown to
        // enqueue the favourites work.
        idleUntil { stored().isNotEmpty() && pendingSyncs() > queued }
        val made = stored().single()
        // The entry goes straight into the DAO under the list's local id and as CREATED. Its name
        // "Ridge" is local only: after the sync, the entry carries the backend's tour name
        // instead.
        runBlocking { lists.insertFavorite(FavoriteEntryEntity(101, FavoriteReference.TOURS, made.id, 0.0, "Ridge", null, null, 1L, FavoriteListEntity.SyncState.CREATED)) }
        // The open list screen shows the entry once the table change reaches it.
        idleUntil { (activity.findViewById<RecyclerView>(2131362961).getChildAt(0) as TextView?)?.text == "Ridge" }

        // The first sync uploads the CREATED list and entry. Afterwards, the local list holds the
        // backend's id rather than its local one, and both rows are SYNCED.
        sync()
        assertEquals(listOf("Weekend"), backend.favoriteLists.map { it.name })
        val remote = backend.favoriteLists.single().id
        assertEquals(listOf(101L to remote), backend.favoriteEntries.map { it.referenceId to it.listId })
        assertEquals(listOf(FavoriteListEntity(remote, "Weekend", 0.0, 1, FavoriteListEntity.SyncState.SYNCED)), stored())
        @Suppress("UNCHECKED_CAST")
        val entries = runBlocking { lists.observeEntriesFor(remote).first() as List<FavoriteEntryEntity> }
        assertEquals(listOf("Ridge loop above the valley" to FavoriteListEntity.SyncState.SYNCED), entries.map { it.name to it.syncState })

        // The synced list is set to DELETED directly; after the next sync, the backend holds
        // neither the list nor its entry.
        runBlocking { lists.updateList(stored().single().copy(syncState = FavoriteListEntity.SyncState.DELETED)) }
        sync()
        assertEquals(emptyList<Any>(), backend.favoriteLists + backend.favoriteEntries)
        // A list made and removed on this device before any sync is only dropped here.
        runBlocking { lists.insertList(FavoriteListEntity(-5, "Trip", 1.0, 0, FavoriteListEntity.SyncState.DELETED)) }
        // The backend stays empty, so this sync sends nothing for a DELETED list with a negative
        // id.
        sync()
        assertEquals(emptyList<Any>(), backend.favoriteLists)
        val database = (app.generatedComponent() as AppGraph).favoritesDatabaseProvider.get() as FavoritesDatabase
        // A raw SQL count checks the table itself: both the synced list deleted above and the
        // local-only one must be gone, whatever their state.
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM FavoriteList").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun aTourAddedToANewListFromTheDetailsSheetIsSentAndRemovedThere() {
        // Both steps finish before the activity is built from the deep link below; join waits
        // until the onboarding flag's write is done.
        runBlocking {
            AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow()
            EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join()
        }
        // The link's path names tour 101, the reference id that the created entry is checked for
        // below.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/101,tour"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // detail() and sheet() look the fragments up on every call and return null while they are
        // not shown, so the waits can poll across fragment changes.
        fun detail() = (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? TourDetailFragment
        fun sheet() = detail()?.childFragmentManager?.findFragmentByTag(FavoritesBottomSheetFragment.TAG)?.view as ComposeView?
        fun openSheet() {
            idleUntil { detail()?.view?.findViewById<ComposeView>(2131362883)?.let { "Add to favourites" in MainTabs.texts(it) } == true }
            MainTabs.tap(detail()!!.requireView().findViewById(2131362883), "Add to favourites")
            // The sheet counts as open only once its Done action is rendered.
            idleUntil { sheet()?.let { "Done" in MainTabs.texts(it) } == true }
        }
        openSheet()
        MainTabs.enter(sheet()!!, "List name", "Weekend")
        MainTabs.tap(sheet()!!, "Create list")
        // The sheet closing after Create list, together with a stored list, shows that the list
        // was made with the tour already in it.
        idleUntil { sheet() == null && stored().isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        fun entries(list: Long) = runBlocking { lists.observeEntriesFor(list).first() as List<FavoriteEntryEntity> }
        assertEquals(listOf(101L), entries(stored().single().id).map { it.referenceId })

        sync()
        val remote = backend.favoriteLists.single { it.name == "Weekend" }.id
        assertEquals(listOf(101L to remote), backend.favoriteEntries.map { it.referenceId to it.listId })
        // Under the backend id, the entry now carries the backend's tour name.
        assertEquals(listOf("Ridge loop above the valley"), entries(remote).map { it.name })

        // Ticked in the sheet, the list is unticked and the tour leaves it.
        openSheet()
        // The first three texts place the Weekend list after the "Save in favourites" and "Saved"
        // items, and the list is ticked because it holds the tour.
        assertEquals(listOf("Save in favourites", "Saved", "Weekend"), MainTabs.texts(sheet()!!).take(3))
        MainTabs.tap(sheet()!!, "Weekend")
        MainTabs.tap(sheet()!!, "Done")
        // The tour leaves the list locally as soon as the sheet closes; the following sync deletes
        // the entry on the backend.
        idleUntil { sheet() == null && entries(remote).isEmpty() }
        sync()
        assertEquals(emptyList<Any>(), backend.favoriteEntries)
    }

    @Test
    fun theSearchPreviewsFavouriteActionSavesTheTour() {
        // Built without a deep link and without a registered user, so the search tab is reached
        // through the navigation handler below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        MainNavigationHandler(activity).onNavigationItemSelected(activity.findViewById<BottomNavigationView>(2131362638).menu.findItem(2131363052))
        fun search() = (host.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.view?.findViewById<ComposeView>(R.id.composeBottomSheet)
        idleUntil { search()?.let { "Glacier ascent" in MainTabs.texts(it) } == true }
        MainTabs.tap(search()!!, "Glacier ascent")
        fun preview() = (host.childFragmentManager.primaryNavigationFragment as? SearchTourPreviewFragment)?.view as ComposeView?
        idleUntil { preview()?.let { "Add to favourites" in MainTabs.texts(it) } == true }
        MainTabs.tap(preview()!!, "Add to favourites")
        val fragment = host.childFragmentManager.primaryNavigationFragment as SearchTourPreviewFragment
        fun sheet() = fragment.childFragmentManager.findFragmentByTag(FavoritesBottomSheetFragment.TAG)?.view as ComposeView?
        idleUntil { sheet()?.let { "Done" in MainTabs.texts(it) } == true }
        // Ticking "Saved" and then Done puts the tour among the general favourites rather than in
        // a named list.
        MainTabs.tap(sheet()!!, "Saved")
        MainTabs.tap(sheet()!!, "Done")
        idleUntil { sheet() == null && "In favourites" in MainTabs.texts(preview()!!) }
        // The preview's view model holds exactly one favourite id, 103, the tour opened from the
        // search results.
        assertEquals(setOf(103L), fragment.viewModel.favoriteIds.value)
    }
}
