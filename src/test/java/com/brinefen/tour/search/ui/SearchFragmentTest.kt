package com.brinefen.tour.search.ui

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import com.brinefen.tour.common.ui.picker.TourTypeIdFilterParcelable
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import unnamed.CategoryTypesFragment
import unnamed.MainNavigationHandler
import unnamed.MainTabs
import unnamed.MeasurementSystem
import unnamed.PlaceEntry
import unnamed.SearchQueryChanged
import unnamed.TourMarkers
import unnamed.TourTypeIdFilterModel
import unnamed.TourTypePickerDialogFragment
import unnamed.TypePickerFragment
import unnamed.ToursMode
import unnamed.stateValue

// The search tab, opened from MainActivity's tab bar against the stand-in backend: it lists the backend's
// tours (their distances in the user's units), a typed query and a filter narrow what it lists, and a query that matches nothing shows "No results".
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val backend = BackendServer()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /** Runs the main looper (its clock too: the query waits 300 ms) until [condition] holds or 10 s pass. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun openSearch(): SearchFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The tab bar's handler selects the search tab (the bar shows it checked from the start, so a tap on it
        // would count as a reselection while the splash, which waits for the start's states, is shown).
        val tabs = activity.findViewById<BottomNavigationView>(2131362638)
        MainNavigationHandler(activity).onNavigationItemSelected(tabs.menu.findItem(2131363052))
        shadowOf(Looper.getMainLooper()).idle()
        return shownSearch()
    }

    /** The search screen that the activity shows now. */
    private fun shownSearch(): SearchFragment {
        val host = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as SearchFragment
    }

    /** The texts the search sheet's compose content shows. */
    private fun sheetTexts(fragment: SearchFragment): List<String> =
        MainTabs.texts(fragment.requireView().findViewById(R.id.composeBottomSheet))

    /** The texts the search header (over the map) shows. */
    private fun headerTexts(fragment: SearchFragment): List<String> =
        MainTabs.texts(fragment.requireView().findViewById(R.id.composeContainer))

    /** Taps the button of the search header (over the map) that reads [text]. */
    private fun tapHeader(fragment: SearchFragment, text: String) =
        MainTabs.tap(fragment.requireView().findViewById(R.id.composeContainer), text)

    /** Taps the row of the search sheet that shows [text]. */
    private fun tapSheet(fragment: SearchFragment, text: String) =
        MainTabs.tap(fragment.requireView().findViewById(R.id.composeBottomSheet), text)

    private val titles = listOf("Ridge loop above the valley", "River cycle path", "Glacier ascent")

    private fun shownTitles(fragment: SearchFragment) = sheetTexts(fragment).filter { it in titles }

    @Test
    fun tabListsTheBackendsTours() {
        val fragment = openSearch()
        idleUntil { shownTitles(fragment).size == 3 }
        assertEquals(titles, shownTitles(fragment))
        // The map content: one marker a listed tour.
        idleUntil { fragment.mapContent.any { it.id == "tours" && (it as TourMarkers).points.size == 3 } }
        assertEquals(listOf("101", "102", "103"), (fragment.mapContent.single { it.id == "tours" } as TourMarkers).points.map { it.id })
        // Each listed tour's distance in the user's units: an imperial user reads miles.
        assertTrue("14.2 km" in sheetTexts(fragment))
        activity.userSettingsRepository.setMeasurementSystem(MeasurementSystem.Imperial)
        idleUntil { "8.82 mi" in sheetTexts(fragment) }
        assertTrue("8.82 mi" in sheetTexts(fragment))
    }

    @Test
    fun queryAndFilterNarrowTheList() {
        val fragment = openSearch()
        idleUntil { shownTitles(fragment).size == 3 }

        fragment.viewModel.actions.tryEmit(SearchQueryChanged("glacier"))
        idleUntil { shownTitles(fragment) == listOf("Glacier ascent") }
        assertEquals(listOf("Glacier ascent"), shownTitles(fragment))

        // The filter pickers' result: tour type 2 (the bike tours) only; closing the query shows the tours again.
        fragment.viewModel.actions.tryEmit(SearchQueryChanged(""))
        fragment.viewModel.actions.tryEmit(unnamed.SearchCloseAction)
        activity.navController.currentBackStackEntry!!.savedStateHandle["searchFilterSetResult"] =
            FilterSetParcelable(TourTypeIdFilterParcelable(2), null, null, null, null, null, null)
        idleUntil { shownTitles(fragment) == listOf("River cycle path") }
        assertEquals(listOf("River cycle path"), shownTitles(fragment))
        // The header shows the set filter as its chip, under the catalogue's name of the type.
        idleUntil { "Bike tour" in headerTexts(fragment) }
        assertTrue("Bike tour" in headerTexts(fragment))

        // A distance range (meters) and a difficulty (2: medium) instead: the ridge loop only.
        activity.navController.currentBackStackEntry!!.savedStateHandle["searchFilterSetResult"] = FilterSetParcelable(
            null, FilterSetParcelable.DistanceFilterParcelable(10000, 20000), null, null,
            FilterSetParcelable.DifficultyFilterParcelable(setOf(2)), null, null,
        )
        idleUntil { shownTitles(fragment) == listOf("Ridge loop above the valley") }
        assertEquals(listOf("Ridge loop above the valley"), shownTitles(fragment))
        assertFalse("Bike tour" in headerTexts(fragment))
    }

    @Test
    fun tappedTourOpensItsPreviewAmongTheListedTours() {
        val fragment = openSearch()
        // Once the tour type catalogue is in (the preview names the types from it as it opens).
        idleUntil { shownTitles(fragment).size == 3 && fragment.viewModel.catalog.typeMap.isNotEmpty() }
        // The tapped tour is among the user's favourites (the favourites database), which the preview knows.
        val graph = (activity.application as com.brinefen.tour.app.TourenApplication).generatedComponent() as unnamed.AppGraph
        kotlinx.coroutines.runBlocking {
            (graph.favoritesDatabaseProvider.get() as com.brinefen.tour.favorites.impl.db.FavoritesDatabase).favoriteListDao.insertFavorite(
                com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity(103, com.brinefen.tour.favorites.impl.db.model.FavoriteReference.TOURS,
                    null, 0.0, null, null, null, 1L, com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity.SyncState.CREATED))
        }
        tapSheet(fragment, "Glacier ascent")

        // The preview opens on the tapped tour (the third listed): its title, type and the units' texts; the search
        // map's selected tour is that tour, and the preview's marker stands on it.
        val host = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        fun preview() = host.childFragmentManager.primaryNavigationFragment as? SearchTourPreviewFragment
        idleUntil { preview()?.view != null && "Glacier ascent" in MainTabs.texts(preview()!!.requireView() as ComposeView) }
        val shown = preview()!!
        assertEquals(2, shown.viewModel.selectedTour.value)
        assertEquals(
            listOf("Glacier ascent", "Mountain tour · " + activity.getString(2132017697)),
            MainTabs.texts(shown.requireView() as ComposeView).filter { it == "Glacier ascent" || it.startsWith("Mountain tour") },
        )
        idleUntil { shown.previewSelectionHolder.selection.value == 103L && shown.mapContent.isNotEmpty() }
        assertEquals(103L, shown.previewSelectionHolder.selection.value)
        assertEquals(listOf("searchPreviewSelectedTour"), shown.mapContent.map { it.id })
        idleUntil { shown.viewModel.favoriteIds.value == setOf(103L) }
        assertEquals(setOf(103L), shown.viewModel.favoriteIds.value)

        // A turned page shows the next tour; the close button leaves the preview for the search.
        shown.viewModel.actions.tryEmit(unnamed.PreviewPageSelected(0))
        idleUntil { shown.previewSelectionHolder.selection.value == 101L }
        assertEquals(101L, shown.previewSelectionHolder.selection.value)
        shown.viewModel.actions.tryEmit(unnamed.PreviewClosed)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SearchFragment)
    }

    @Test
    fun queryMatchingNothingShowsNoResults() {
        val fragment = openSearch()
        fragment.viewModel.actions.tryEmit(SearchQueryChanged("zzz"))
        val noResults = activity.getString(R.string.search_no_results)
        idleUntil { noResults in sheetTexts(fragment) }
        assertEquals(listOf(noResults), sheetTexts(fragment).filter { it == noResults || it in titles })
    }

    @Test
    fun placeAndCoordinateQueriesAreLookedUpAndAPlaceIsSearchedAround() {
        val fragment = openSearch()
        fragment.viewModel.actions.tryEmit(SearchQueryChanged("47.26, 11.39"))
        idleUntil { "47.26, 11.39" in sheetTexts(fragment) }
        assertTrue("47.26, 11.39" in sheetTexts(fragment))

        fragment.viewModel.actions.tryEmit(SearchQueryChanged("innsbruck"))
        val place = { fragment.viewModel.stateValue().geoNames.items.filterIsInstance<PlaceEntry>().firstOrNull() }
        idleUntil { place() != null && "Innsbruck" in sheetTexts(fragment) }
        assertEquals(listOf("Tyrol, Austria"), sheetTexts(fragment).filter { it.startsWith("Tyrol") })

        // The place's row: the results go back to the tours, searched around the place (nearest first), whose name
        // they show.
        fragment.onResultClicked(place())
        val aroundInnsbruck = listOf("Innsbruck", "Ridge loop above the valley", "Glacier ascent", "River cycle path")
        idleUntil { sheetTexts(fragment).filter { it == "Innsbruck" || it in titles } == aroundInnsbruck }
        assertEquals(ToursMode, fragment.viewModel.stateValue().mode)
        assertEquals(aroundInnsbruck, sheetTexts(fragment).filter { it == "Innsbruck" || it in titles })

        // A back step lets the place go; the search stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { sheetTexts(fragment).filter { it == "Innsbruck" || it in titles } == titles }
        assertEquals(titles, sheetTexts(fragment).filter { it == "Innsbruck" || it in titles })
        assertTrue(fragment.isResumed)
    }

    @Test
    fun unreachableBackendListsNoTours() {
        backend.close()
        val fragment = openSearch()
        val noTours = activity.getString(R.string.search_no_tours)
        idleUntil { noTours in sheetTexts(fragment) }
        assertEquals(listOf(noTours), sheetTexts(fragment).filter { it == noTours || it in titles })
    }

    @Test
    fun filterPanelsTourTypeNarrowsTheList() {
        val fragment = openSearch()
        idleUntil { shownTitles(fragment).size == 3 }
        tapHeader(fragment, activity.getString(R.string.search_filter))
        // The catalogue's types come from the backend's general data.
        var tapped = false
        idleUntil { runCatching { tapHeader(fragment, "Bike tour") }.isSuccess.also { tapped = it } }
        assertTrue(tapped)
        idleUntil { shownTitles(fragment) == listOf("River cycle path") }
        assertEquals(listOf("River cycle path"), shownTitles(fragment))
    }

    @Test
    fun tourTypePickerAppliesThePickedTypeToTheSearch() {
        val fragment = openSearch()
        idleUntil { shownTitles(fragment).size == 3 }
        tapHeader(fragment, activity.getString(R.string.search_filter))
        tapHeader(fragment, activity.getString(R.string.search_tour_type))
        fun dialog() = fragment.childFragmentManager.fragments.singleOrNull { it is TourTypePickerDialogFragment }
        fun page(type: Class<*>) = dialog()?.childFragmentManager?.fragments?.singleOrNull { type.isInstance(it) && it.view != null }
        fun rows(type: Class<*>) = MainTabs.listRows(page(type)!!.requireView() as RecyclerView)
        // The picker's categories come from the backend's general data; a category shows its types.
        idleUntil { page(TypePickerFragment::class.java) != null && "Cycling" in rows(TypePickerFragment::class.java).map { it.text } }
        rows(TypePickerFragment::class.java).single { it.text == "Cycling" }.performClick()
        idleUntil { page(CategoryTypesFragment::class.java) != null }
        assertEquals(listOf("All of Cycling", "Bike tour"), rows(CategoryTypesFragment::class.java).map { it.text.toString() })
        rows(CategoryTypesFragment::class.java).single { it.text == "Bike tour" }.performClick()

        // The dialog closes and the search lists the bike tours only.
        idleUntil { dialog() == null && shownTitles(fragment) == listOf("River cycle path") }
        assertEquals(TourTypeIdFilterModel(2), fragment.viewModel.searchParams.value.tourTypeFilter)
        assertEquals(listOf("River cycle path"), shownTitles(fragment))
    }

    @Test
    fun tourTypePickerShowsOnePickerAfterTheScreenTurns() {
        val fragment = openSearch()
        idleUntil { shownTitles(fragment).size == 3 }
        tapHeader(fragment, activity.getString(R.string.search_filter))
        tapHeader(fragment, activity.getString(R.string.search_tour_type))
        fun pickers() = shownSearch().childFragmentManager.fragments.filterIsInstance<TourTypePickerDialogFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<TypePickerFragment>().orEmpty()
        idleUntil { pickers().isNotEmpty() }

        // The dialog and its picker come back with the activity, once.
        controller.recreate()
        activity = controller.get()
        idleUntil { pickers().any { it.view != null } }
        assertEquals(1, pickers().size)
    }

    @Test
    fun chosenResultsQueryShowsAmongTheRecentSearches() {
        val fragment = openSearch()
        fragment.viewModel.actions.tryEmit(SearchQueryChanged("ridge"))
        // The query's row names the type and the units' texts (the tour list shows the title and distance only).
        idleUntil { "Hike · 14.2 km · 1,331 m · 05:30 h" in sheetTexts(fragment) }
        // The tour's row: the query joins the recent searches (the place search's store of last searched entries),
        // and the tour's preview opens on it alone (fetched, as the search listed no tour to the preview yet).
        tapSheet(fragment, "Ridge loop above the valley")
        val host = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        fun preview() = host.childFragmentManager.primaryNavigationFragment as? SearchTourPreviewFragment
        idleUntil { preview()?.view != null && "Ridge loop above the valley" in MainTabs.texts(preview()!!.requireView() as ComposeView) }
        assertEquals(listOf(101L), preview()!!.viewModel.tourList.map { it.id })
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment && fragment.view != null }
        fragment.viewModel.actions.tryEmit(SearchQueryChanged(""))
        val recent = activity.getString(R.string.search_recent)
        idleUntil { recent in sheetTexts(fragment) }
        assertEquals(
            listOf(activity.getString(R.string.search_coordinates), activity.getString(R.string.search_prompt), recent, "ridge"),
            sheetTexts(fragment).drop(2),
        )
    }
}
