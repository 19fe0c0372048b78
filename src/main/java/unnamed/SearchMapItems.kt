// Written from their caller (SearchMapContentCollector, the search screen's map content): the map items it
// hands the map (MapFragment.mapContent) and their click handlers. The trailing Int of the item constructors
// is the defaults mask of the first commit's calls (the arguments it marks are passed as null anyway).
package unnamed

import com.brinefen.tour.search.ui.SearchFragment

/** A single marker: its icon at a position, with an optional click and its drawing order. */
data class MarkerOptions(
    override val id: String,
    val icon: MapIcon,
    val position: GeoLocation,
    val label: String?,
    val onClick: (() -> Any?)?,
    val badge: MapIcon?,
    val zIndex: Float,
    val anchor: Any?,
) : IdentifiedItem {
    constructor(
        id: String, icon: MapIcon, position: GeoLocation, label: String?, onClick: (() -> Any?)?, badge: MapIcon?,
        zIndex: Float, anchor: Any?, mask: Int,
    ) : this(id, icon, position, label, onClick, badge, zIndex, anchor)
}

enum class TourKind { Tour }

/** Tour markers drawn as clusters. */
data class TourMarkers(
    override val id: String,
    val kind: TourKind,
    val points: List<ClusterPoint>,
    val selectedId: String?,
) : IdentifiedItem {
    constructor(id: String, kind: TourKind, points: List<ClusterPoint>, selectedId: String?, mask: Int) :
        this(id, kind, points, selectedId)
}

/** A track's drawing quality: lower while another tour is selected. */
typealias Quality = Priority2

/** A track's colour as an ARGB value. */
data class ColorFill(val argb: Int) : ChartSpec.Bar.Fill

/** The picked place's marker icon: a place with an OSM type or a plain point. */
object PlaceIcons {
    fun iconFor(osmType: String?, osmSubType: String?): Int = if (osmType != null) 2131231532 else 2131231634
}

/** Orders the top tours on the map (mode 27): by tour id, so the drawing order stays the same between searches. */
class OrderComparator(private val mode: Byte) : Comparator<TopTour> {
    override fun compare(a: TopTour, b: TopTour): Int = a.tour.id.compareTo(b.tour.id)
}

/** The tour markers' and tracks' clicks, handed to the search state's handler (modes: 0 cluster, 1 icon, 2 track). */
class TourClickHandler(private val handler: SearchStateHandler, private val tour: SearchTour, private val mode: Byte) : () -> Unit {
    override fun invoke() = handler.onTourClicked(tour)
}

/** Sends a tapped tour of the map to the results' event sink, as a tap in the list. */
class SearchStateHandler(private val state: SearchUiState, private val mode: Byte) {
    fun onTourClicked(tour: SearchTour) = state.tourResults.onEvent(TourClicked(tour))
}

/** The picked place marker's click (mode 5): opens the place's detail through the navigator. */
class FragmentCallback(private val fragment: SearchFragment, private val mode: Byte) : () -> Unit {
    override fun invoke() {
        val selection = fragment.viewModel.stateValue().placeSelection ?: return
        fragment.searchNavigationDelegate.openResult(selection)
    }
}

/** Runs a pending action and reports it handled (the first commit's LambdaDispatcher2, mode 2). */
class PendingActionClick(private val action: () -> Unit, private val mode: Byte) : () -> Any? {
    override fun invoke(): Any? {
        action.invoke()
        return true
    }
}

/** The sheet configs of the view model's sheet events: 12 the results' first position, 13 the expanded list. */
class SheetFactory(private val mode: Byte) : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.state = if (mode.toInt() == 12) 4 else 3
    }
}

/** The search state the screen shows now. */
fun SearchViewModel2.stateValue(): SearchUiState = state.value as SearchUiState
