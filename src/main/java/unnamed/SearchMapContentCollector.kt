/*
 * Reacts to emissions from the search screen on behalf of a SearchFragment. One kind turns search
 * events into sheet, navigation and message actions. The other turns a flag, a selected tour id
 * and the search state into the fragment's map content. Each invoke copies the emission into a
 * fresh instance and runs invokeSuspend synchronously. That method switches on kind, casts value
 * to match and returns Unit, or null after an unrecognised event.
 */
package unnamed

import com.brinefen.tour.search.ui.SearchFragment
import kotlin.coroutines.Continuation

/**
 * kind 0 handles SearchEvent values and any other kind handles Triple state.
 */
class SearchMapContentCollector(
    private val fragment: SearchFragment,
    sb: Continuation<*>?,
    private val kind: Byte
) : suspend (Any?) -> Unit {

    /**
     * Holds the emission for the current run and is set on the fresh copy before invokeSuspend
     * reads it.
     */
    @JvmField
    var value: Any? = null

    // Every invocation runs on a fresh instance that holds the emitted value (written as a direct suspend
    // body; the first commit's create/invoke pair built the instance on SuspendLambdaBase).
    override suspend fun invoke(emitted: Any?) {
        val collector = SearchMapContentCollector(fragment, null, kind)
        collector.value = emitted
        collector.invokeSuspend(Result.success(Unit))
    }

    fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed resume becomes a failure marker, and throwOnFailure rethrows it after the cast.
        val o: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        val b = value
        when (kind.toInt()) {
            0 -> {
                val event = b as SearchEvent
                ResultChecks.throwOnFailure(o)
                // Singleton events are matched by equality and payload events by type. The two
                // sheet events differ only in the factory variant.
                if (event == PrimarySheetEvent) {
                    fragment.bottomSheet(SheetFactory(12.toByte()))
                } else if (event == SecondarySheetEvent) {
                    fragment.bottomSheet(SheetFactory(13.toByte()))
                } else if (event is OpenResultEvent) {
                    fragment.searchNavigationDelegate.openResult(event.target)
                } else if (event is ShowResultsEvent) {
                    val tour = event.tour
                    val results = event.results
                    val groups = event.groups
                    // Records the camera viewport only when no bounds are stored yet, so later
                    // results keep the first area. Without a controller or camera state,
                    // lastBounds stays null and the next results try again.
                    if (fragment.viewModel.searchArea.lastBounds == null) {
                        val searchViewModel = fragment.viewModel
                        var viewport: Any? = null
                        val mapController = fragment.getMapController()
                        if (mapController != null) {
                            val cameraState = mapController.getCameraStateFlow()
                            if (cameraState != null) {
                                viewport = cameraState.value
                            }
                        }
                        searchViewModel.searchArea.lastBounds = viewport
                    }
                    // Passes the filter as it stands in the view model state at this moment.
                    fragment.searchNavigationDelegate.showResults(
                        tour,
                        results,
                        groups,
                        fragment.viewModel.stateValue().filter
                    )
                } else if (event == CloseEvent) {
                    fragment.searchNavigationDelegate.close()
                } else if (event is FragmentActionEvent) {
                    fragment.searchNavigationDelegate.performAction(fragment, event.payload)
                } else if (event is SearchMessageEvent) {
                    FragmentMessages.show(fragment, event.message, null)
                } else {
                    // Any other event ends in noMatch and a null result instead of Unit.
                    if (event !is FragmentRequestEvent) {
                        WhenBranches.noMatch()
                        return null
                    }
                    fragment.searchNavigationDelegate.performRequest(fragment, event.request)
                }
                return Unit
            }

            else -> {
                val triple = b as Triple<Any?, Any?, Any?>
                ResultChecks.throwOnFailure(o)
                val booleanValue = triple.first as Boolean
                val selectedTourId = triple.second as Long?
                val searchState = triple.third as SearchState

                val content: List<IdentifiedItem>
                // A false flag clears the map: content is an empty list, and it is still assigned
                // below.
                if (!booleanValue) {
                    content = emptyList()
                } else {
                    val mapContentFactory = fragment.searchResultsDelegate
                    val mapResults = searchState.mapResults
                    val placeSelection = searchState.placeSelection
                    val topTours = mapResults.topTours
                    val tours = mapResults.tours
                    val pickedPlace = if (placeSelection != null) {
                        PickedPlace(placeSelection.point, placeSelection.title, placeSelection.subtitle)
                    } else {
                        null
                    }
                    // The click action exists only when the selection has detail, so otherwise the
                    // picked-place marker has no onClick.
                    val pickerCallback = if (placeSelection != null && placeSelection.detail != null) {
                        FragmentCallback(fragment, 5.toByte())
                    } else {
                        null
                    }
                    val clickHandler = SearchStateHandler(searchState, 0.toByte())

                    // Items go in this order: the picked-place marker, one cluster layer of all
                    // tours, then each top tour's icon and track in comparator order.
                    content = buildList {
                        if (pickedPlace != null) {
                            val label = ResourceRef(PlaceIcons.iconFor(pickedPlace.osmType, pickedPlace.osmSubType))
                            val point = pickedPlace.location
                            val onClick = if (pickerCallback != null) PendingActionClick(pickerCallback, 2.toByte()) else null
                            add(MarkerOptions("picked-place", label, point, null, onClick, null, 2.0f, null, 168))
                        }
                        val points = tours.map { tour ->
                            ClusterPoint(
                                tour.id.toString(),
                                IconResourceMap.getIconResId(tour.type),
                                LocationPoint(tour.latitude, tour.longitude),
                                TourClickHandler(clickHandler, tour, 0.toByte())
                            )
                        }
                        // Added even when tours is empty, which gives a layer with no points.
                        add(TourMarkers("tours", TourKind.Tour, points, null, 56))
                        for (top in topTours.sortedWith(OrderComparator(27.toByte()))) {
                            val tourItem = top.tour
                            val coordinates = top.track
                            val color = top.color
                            val id = tourItem.id
                            // the selected tour is not drawn among the top tours
                            if (selectedTourId == null || id != selectedTourId) {
                                // Keys join the id and the color, so tour 42 gets "top-icon-42-"
                                // plus its color. The same tour in two colors therefore yields
                                // distinct items.
                                add(
                                    MarkerOptions(
                                        "top-icon-$id-$color",
                                        mapContentFactory.icons.markerIcon(color, tourItem.type),
                                        LocationPoint(tourItem.latitude, tourItem.longitude),
                                        null,
                                        TourClickHandler(clickHandler, tourItem, 1.toByte()),
                                        null,
                                        0.0f,
                                        null,
                                        232
                                    )
                                )
                                // Tracks are drawn only for non-empty coordinates. While any tour
                                // is selected, the remaining tracks use Low quality.
                                if (coordinates.isNotEmpty()) {
                                    add(
                                        SingleTrack(
                                            "top-track-$id-$color",
                                            ToolCategory.General,
                                            coordinates,
                                            true,
                                            true,
                                            if (selectedTourId != null) Quality.Low else Quality.Normal,
                                            ColorFill(color),
                                            TourClickHandler(clickHandler, tourItem, 2.toByte()),
                                            288
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Replaces the whole content list on every emission instead of merging.
                fragment.mapContent = content
                return Unit
            }
        }
    }
}
