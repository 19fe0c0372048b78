// Written from their callers (SearchTourPreviewViewModel and SearchTourPreviewFragment, the search's tour preview;
// SearchNavigationDelegate hands the preview its tours): the preview's tour list, its repository, rows and the view
// model's collectors. Assumed where no file says: the search's tours carry no subtitle or description (the search
// response has none), and no tour detail record (TourDetail) is built from the search's data, so a shown preview's
// event carries no import reference and the preview's tracks are empty; a preview's tour missing from the list is
// fetched again through the tour search. Which of the view model's three page collectors does what is assumed.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel
import timber.log.Timber

/** The tours the search hands to its preview: the listed tours, each tour's group, the search's filter. One per activity. */
class TourListState {
    var tours: List<BasicTour> = emptyList()
    var types: Map<Long, Int> = emptyMap()
    var filter: FilterSetModel? = null
}

/** A search result as the preview lists it (durations in seconds, as both hold them). */
fun SearchTour.toBasicTour() = BasicTour(
    id, title, latitude, longitude, distance.toLong(), type, ascent?.toLong(), duration?.toLong(),
    null, null, null, difficulty, null, false, false,
)

val BasicTour.tourTypeId: Long get() = type
val BasicTour.distance: Long get() = length
val BasicTour.subtitle: String? get() = null
val BasicTour.description: String? get() = null

fun UiUtils.Companion.tourTitle(tour: BasicTour): String? = tour.title?.takeIf { it.isNotBlank() }

fun UiUtils.Companion.tourFallbackTitle(tour: BasicTour): String = "#${tour.id}"

/** The preview's tour data: the type names of the catalogue, the tours the search listed, fetched again where missing. */
class PreviewRepository(
    private val catalog: FormatterProvider,
    private val api: TourSearchApi,
    private val tourListState: TourListState,
) {
    fun tourTypeName(id: Long): String? = catalog.typeMap[id]?.name

    fun isTourAvailable(id: Long): Boolean = tourListState.tours.any { it.id == id }

    suspend fun downloadTour(id: Long) {
        api.search(FilterSetModel.DEFAULT, null)
            .onSuccess { tours -> tours.find { it.id == id }?.let { tourListState.tours += it.toBasicTour() } }
            .onFailure { Timber.w(it, "Tour %d not fetched", id) }
    }

    fun observeTourDetail(id: Long): Flow<TourDetailWrapper?> = flowOf(null)
}

/** A row of the preview: the tour's texts in the user's units. */
data class TourPreviewItem(
    val id: Long,
    val title: String,
    val subtitle: String,
    val typeName: String?,
    val difficulty: Difficulty?,
    val distance: FormattedValue,
    val ascent: FormattedValue,
    val duration: FormattedValue,
)

/** The selected tour's marker: its id, texts, type and its group's colour index. */
data class SelectedTourHeader(val id: Long, val title: String?, val description: String?, val tourTypeId: Long, val group: Int?)

object MutableFlows {
    @JvmStatic fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

object SharingModes {
    @JvmField val DEFAULT: SharingStarted = SharingStarted.WhileSubscribed(5000)
}

object FlowStates {
    @Composable
    @JvmStatic fun <T> collect(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> = flow.collectAsState()

    /** The inclinometer's state (InclinometerScreenLambda). */
    @Composable
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>): State<T> = flow.collectAsState()
}

/** The tracks of the selected tours, by tour id, the selected one's added as it is selected. */
fun TourCacheLoader(completion: Any?, model: SearchTourPreviewViewModel): suspend FlowCollector<Map<Long, List<GeoLocation>?>>.(Int) -> Unit {
    var cache = emptyMap<Long, List<GeoLocation>?>()
    return { index ->
        model.tourList.getOrNull(index)?.let { tour ->
            cache = cache + (tour.id to model.previewRepository.observeTourDetail(tour.id).firstOrNull()?.trackPoints)
            emit(cache)
        }
    }
}

/** A selected page: its tour is loaded where the list lacks it, the screen showing it loads meanwhile. */
class SelectedTourLoader(completion: Any?, private val model: SearchTourPreviewViewModel) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        val tour = model.tourList.getOrNull(index) ?: return
        model.isLoading.value = true
        try {
            model.ensureTourLoaded(tour.id)
        } finally {
            model.isLoading.value = false
        }
    }
}

/** The selected page's tour becomes the search map's selected tour. */
class SelectedIndexHandler(private val model: SearchTourPreviewViewModel, completion: Any?, mask: Int) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        model.previewSelectionHolder.selection.value = model.tourList.getOrNull(index)?.id
    }
}

/** The preview's filter follows the selected page's tour: the tour list keeps the filter it was searched with. */
class SelectedIndexSync(private val model: SearchTourPreviewViewModel, completion: Any?, mask: Int) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        model.tourListState.filter = model.filterState.value
    }
}

/** Each shown page's tour is reported (tour_preview_show). */
class SelectedIndexReporter(private val model: SearchTourPreviewViewModel, completion: Any?, mask: Int) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        model.tourList.getOrNull(index)?.let { model.trackPreview(it) }
    }
}

/** A tour selected on the map (the search's marker) turns the preview to its page. */
class PreviewSelectionHandler(private val model: SearchTourPreviewViewModel, completion: Any?, mask: Int) : suspend (Long?) -> Unit {
    override suspend fun invoke(id: Long?) {
        val index = model.tourList.indexOfFirst { it.id == id }
        if (index >= 0) model.selectedTour.value = index
    }
}

/**
 * A filter section's change: 0 and 4 the tour type, 1 the difficulties, 2 the ranges, 3 the characteristics; the
 * preview's filter takes it.
 */
class FilterChangeCallback(private val model: SearchTourPreviewViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val filter = model.filterState.value ?: FilterSetModel.DEFAULT
        model.filterState.value = when (kind) {
            1 -> filter.copy(difficultyFilter = value as DifficultyFilter?)
            2 -> (value as RangeFilters).let { filter.copy(distanceFilter = it.distance, durationFilter = it.duration, ascentFilter = it.ascent) }
            3 -> filter.copy(characteristicsFilter = value as CharacteristicsFilter?)
            else -> filter.copy(tourTypeFilter = value as TourTypeFilterModel?)
        }
    }
}

/** A tour type section's clear (0 the type section, 1 the catalogue's). */
class FilterResetCallback(private val model: SearchTourPreviewViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        model.filterState.value = (model.filterState.value ?: FilterSetModel.DEFAULT).copy(tourTypeFilter = null)
    }
}

/** A page the screen turns to (an index) becomes the selected tour. */
data class PreviewPageSelected(val index: Int)

/** The preview's close. */
data object PreviewClosed
