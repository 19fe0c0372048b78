package unnamed

import com.brinefen.tour.search.ui.SearchFragment
import kotlin.coroutines.Continuation

/**
 * kind 0 handles SearchEvent values and any other kind handles TripleData state. create keeps the
 * kind.
 */
class SearchMapContentCollector(
    private val fragment: SearchFragment,
    sb: Continuation<*>?,
    private val kind: Byte
) : SuspendLambdaBase(2, sb), Function2<Any?, Any?, Any?> {

    @JvmField
    var value: Any? = null

    override fun create(b: Any?, sb: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> {
                val collector = SearchMapContentCollector(fragment, sb, 0.toByte())
                collector.value = b
                return collector
            }

            else -> {
                val collector = SearchMapContentCollector(fragment, sb, 1.toByte())
                collector.value = b
                return collector
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind.toInt()) {
            // Every invocation runs on a fresh instance that holds the emitted value.
            0 -> (create(o as SearchEvent, o1 as Continuation<Any?>) as SearchMapContentCollector).invokeSuspend(Result.success(Unit))
            else -> (create(o as TripleData, o1 as Continuation<Any?>) as SearchMapContentCollector).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val o: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        val b = value
        when (kind.toInt()) {
            0 -> {
                val event = b as SearchEvent
                ValueEncoder.throwIfFailure(o)
                if (event == PrimarySheetEvent) {
                    fragment.bottomSheet(SheetFactory(12.toByte()))
                } else if (event == SecondarySheetEvent) {
                    fragment.bottomSheet(SheetFactory(13.toByte()))
                } else if (event is OpenResultEvent) {
                    fragment.searchNavigator().openResult(event.target)
                } else if (event is ShowResultsEvent) {
                    val tour = event.tour
                    val results = event.results
                    val groups = event.groups
                    // The viewport is saved only when none is stored yet. It stays null without a
                    // map controller or camera state.
                    if (fragment.searchViewModel().mapSession.viewport == null) {
                        val searchViewModel = fragment.searchViewModel()
                        var viewport: MapViewport? = null
                        val mapController = fragment.mapController
                        if (mapController != null) {
                            val cameraState = mapController.cameraState()
                            if (cameraState != null) {
                                viewport = cameraState.value as MapViewport
                            }
                        }
                        searchViewModel.mapSession.viewport = viewport
                    }
                    // The filter is read from the current state when the event is handled.
                    fragment.searchNavigator().showResults(
                        tour,
                        results,
                        groups,
                        (fragment.searchViewModel().state().value as SearchState).filter
                    )
                } else if (event == CloseEvent) {
                    fragment.searchNavigator().close()
                } else if (event is FragmentActionEvent) {
                    fragment.searchNavigator().performAction(fragment, event.payload)
                } else if (event is SearchMessageEvent) {
                    FragmentMessages.show(fragment, event.message, null)
                } else {
                    if (event !is FragmentRequestEvent) {
                        WhenBranches.noMatch()
                        return null
                    }
                    fragment.searchNavigator().performRequest(fragment, event.request)
                }
                return Unit
            }

            else -> {
                val triple = b as TripleData
                ValueEncoder.throwIfFailure(o)
                val booleanValue = triple.first as Boolean
                val selectedTourId = triple.second as Long?
                val searchState = triple.third as SearchState

                val content: List<Any>
                // When the flag is false, the map is cleared.
                if (!booleanValue) {
                    content = emptyList()
                } else {
                    val mapContentFactory = fragment.mapContentFactory
                    val mapResults = searchState.mapResults
                    val placeSelection = searchState.placeSelection
                    val topTours = mapResults.topTours
                    val tours = mapResults.tours
                    val pickedPlace = if (placeSelection != null) {
                        PickedPlace(placeSelection.point, placeSelection.title, placeSelection.subtitle)
                    } else {
                        null
                    }
                    // The picked-place marker is clickable only when the selection has detail.
                    val pickerCallback = if (placeSelection != null && placeSelection.detail != null) {
                        FragmentCallback(fragment, 5.toByte())
                    } else {
                        null
                    }
                    val clickHandler = SearchStateHandler(searchState, 0.toByte())

                    content = buildList {
                        if (pickedPlace != null) {
                            val label = ResourceRef(PlaceIcons.iconFor(pickedPlace.title, pickedPlace.subtitle))
                            val point = pickedPlace.point
                            val onClick = if (pickerCallback != null) LambdaDispatcher2(pickerCallback, 2.toByte()) else null
                            // The picked place is added first, ahead of the tour markers and top
                            // tours.
                            add(MarkerOptions("picked-place", label, point, null, onClick, null, 2.0f, null, 168))
                        }
                        val points = tours.map { tour ->
                            ClusterPoint(
                                tour.id.toString(),
                                IconResourceMap.resolve(tour.type),
                                LocationPoint(tour.latitude, tour.longitude),
                                TourClickHandler(clickHandler, tour, 0.toByte())
                            )
                        }
                        add(TourMarkers("tours", TourKind.Tour, points, null, 56))
                        // Top tours are added in the comparator's order, not the incoming order.
                        for (top in topTours.sortedWith(OrderComparator(27.toByte()))) {
                            val tourItem = top.tour
                            val coordinates = top.track
                            val color = top.color
                            val id = tourItem.id
                            // the selected tour is not drawn among the top tours
                            if (selectedTourId == null || id != selectedTourId) {
                                // Keys combine id and color, so each tour and color pair gets its
                                // own marker and track.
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
                                // A track is drawn only when it has coordinates.
                                if (coordinates.isNotEmpty()) {
                                    // Tracks use lower quality while a tour is selected.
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

                // Each emission replaces the whole map content.
                fragment.setMapContent(content)
                return Unit
            }
        }
    }
}
