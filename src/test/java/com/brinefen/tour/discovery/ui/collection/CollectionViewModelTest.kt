/*
 * Tests CollectionViewModel with hand-written fakes for its four collaborators, so each test picks
 * its outcomes through saveResult and the favoriteResults queue. The init block starts collectors
 * for eventFlow and uiState in viewModelScope and idles the main looper, so the initial item list
 * is already in shown when a test begins. After each call, the tests idle the looper again before
 * reading shown.last() or events. sources records the screen source the view model passes with
 * each favourite update.
 */
package com.brinefen.tour.discovery.ui.collection

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.BasicTour
import unnamed.CollectionArgsHolder
import unnamed.CollectionHeaderItem
import unnamed.CollectionItem
import unnamed.CollectionRepository
import unnamed.CollectionTourItem
import unnamed.FavoriteError
import unnamed.FavoriteSaved
import unnamed.FavoriteSelectList
import unnamed.FavoriteUpdateResult
import unnamed.FavoritesRepository
import unnamed.ScreenSource
import unnamed.TourFavoriteHandler

// Discovery collections: the collection's tours show the user's favourites; bookmarking the
// collection marks its header, and each outcome of a tour's favourite button becomes its one event.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionViewModelTest {
    /**
     * Only id and title vary, so two tour(id) calls with the same id build tours that the
     * assertions treat as equal.
     */
    private fun tour(id: Long) = BasicTour(id, "t$id", 47.0, 11.0, 1000, 1, null, null, null, null, null, null, null, false, false)

    /**
     * It defaults to success; the failure test replaces it before clicking.
     */
    private var saveResult: Result<Unit> = Result.success(Unit)
    /**
     * Each updateTourFavorite call takes the head of the queue, and removeFirst throws if a test
     * clicks more often than it queued results.
     */
    private val favoriteResults = ArrayDeque<FavoriteUpdateResult>()
    private val sources = mutableListOf<ScreenSource>()

    private val viewModel = CollectionViewModel(
        object : CollectionArgsHolder {
            override val collectionId = "summits"
            override val tours = listOf(tour(1), tour(2))
        },
        object : CollectionRepository {
            // The repository marks the header and every tour as not favourite, so any true flag in
            // shown comes from the view model itself.
            override suspend fun loadCollectionItems(collectionId: String, tours: List<BasicTour>): List<CollectionItem> =
                listOf(CollectionHeaderItem(false)) + tours.map { CollectionTourItem(it, false) }
            override suspend fun saveCollection(collectionId: String, tours: List<BasicTour>) = saveResult
        },
        object : FavoritesRepository {
            // Only tour 2 is a favourite, which is why its item shows true in the first test.
            override fun observeFavoriteTourIds() = MutableStateFlow(setOf(2L))
        },
        object : TourFavoriteHandler {
            override suspend fun updateTourFavorite(tourId: Long, source: ScreenSource): FavoriteUpdateResult {
                sources += source
                return favoriteResults.removeFirst()
            }
        },
    )
    private val events = mutableListOf<CollectionViewModel.UiEvent>()
    private val shown = mutableListOf<List<CollectionItem>>()

    init {
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events += it } }
        viewModel.viewModelScope.launch { viewModel.uiState.collect { shown += it } }
        // Idling runs the two launched collectors, so the first uiState value is captured before
        // any test starts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun collectionShowsFavoritesAndBookmarkMarksHeader() {
        // Tour 2 shows true even though the repository built it with false, taking its flag from
        // the favourite ids.
        assertEquals(listOf(CollectionHeaderItem(false), CollectionTourItem(tour(1), false), CollectionTourItem(tour(2), true)), shown.last())

        viewModel.onBookmarkClicked("summits")
        ShadowLooper.idleMainLooper()
        assertEquals(CollectionHeaderItem(true), shown.last().first())
        assertEquals(listOf(CollectionBookmarked), events)
    }

    @Test
    fun failedBookmarkKeepsHeaderAndReportsError() {
        val error = IllegalStateException("offline")
        saveResult = Result.failure(error)
        viewModel.onBookmarkClicked("summits")
        ShadowLooper.idleMainLooper()
        // On failure, the header keeps its unbookmarked state and only the error event is emitted.
        assertEquals(CollectionHeaderItem(false), shown.last().first())
        assertEquals(listOf(FavoriteAddFailed(error)), events)
    }

    @Test
    fun eachFavoriteOutcomeGivesItsEvent() {
        val error = IllegalStateException("offline")
        favoriteResults += listOf(FavoriteSelectList, FavoriteSaved, FavoriteError(error))
        // The three clicks on the same tour consume the queued results in order, and idling after
        // each one collects its event before the next click.
        repeat(3) { viewModel.onTourFavoriteClicked(2L); ShadowLooper.idleMainLooper() }
        assertEquals(listOf(ShowFavoritesBottomSheet(2L), FavoriteAdded(2L), FavoriteAddFailed(error)), events)
        // Each update carries the DiscoverDetail source.
        assertEquals(List(3) { ScreenSource.DiscoverDetail }, sources)
    }
}
