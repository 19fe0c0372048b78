/*
 * Drives a tour search screen. Filter parameters, selection and sheet flags are kept in state
 * flows and fed into a results model built once by the factory. In Compose, uiState collects these
 * flows and assembles one SearchUiState from them. The filter callbacks are indexed SearchCallback
 * and SearchAction objects bound to this instance, and a query effect runs text searches whose
 * hits become list entries. Results that the model posts are re-emitted as actions, reloads are
 * requested through a conflated channel, and search start and end are logged as analytics events.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SearchViewModel2(
    val searchSource: SearchFilterSource,
    val locationProvider: FormatterProvider,
    val catalog: FormatterProvider,
    val preferences: RecentTourTypeRepository,
    val analytics: AnalyticsTracker2,
    val pagingController: EvalState,
    val searchRepository: TourSearchRepository,
    plg1: TourSearchModelFactory,
    val unitsProvider: UnitFormatterProvider,
    val context: Context
) : BaseNode() {
    var hasLoaded = false
    var navigator: Job? = null

    val queryState = QueryState()
    /**
     * When true, the layout becomes GeoNamesMode; when false, it is ToursMode.
     */
    val searchSession = MutableStateFlow(false)
    /**
     * A non-null value here makes resetSearch request a reload even when the bounds are unchanged.
     */
    val selectedItem = MutableStateFlow<SearchSelection?>(null)
    /**
     * Either this flag or a running query search sets the third SearchListState argument.
     */
    val showFilters = MutableStateFlow(false)
    /**
     * Seeded once with the filter source's current state value; it is the filter input to the
     * results model and to every filter UI state.
     */
    val searchParams = MutableStateFlow(searchSource.currentFilter().state.value)
    var currentPage: FilterPage = FilterPage.FilterBottomSheet

    /** Conflated trigger that asks the results model to reload. */
    val refreshChannel = Channel<Unit?>(Channel.CONFLATED)
    /**
     * Shared with the results model; resetSearch sets it back to null.
     */
    val pendingAction = MutableStateFlow<Any?>(null)
    /**
     * The results model writes into this flow; the second init block forwards each non-null value
     * and then clears it.
     */
    val pendingResult = MutableStateFlow<Any?>(null)
    val isLoading = MutableStateFlow(false)
    /** One-off events for the screen and the bottom sheet's moves (collected by SearchFragment). */
    val effects = MutableSharedFlow<SearchEvent>(extraBufferCapacity = 20)
    /**
     * Up to 20 events are buffered beyond the collectors before emit suspends.
     */
    val sheetEvents = MutableSharedFlow<Any>(extraBufferCapacity = 20)
    /** The map viewport of the last search ("searchInAreaResult" clears it). */
    val searchArea = SearchViewport()
    /**
     * Built with viewModelScope, so its work ends when the view model is cleared; because the
     * refresh channel is passed as a receiving flow, each send is consumed at most once.
     */
    val stateMachine = plg1.create(
        viewModelScope,
        searchParams,
        pendingAction,
        pendingResult,
        refreshChannel.receiveAsFlow()
    )
    val resultState = stateMachine.results

    init {
        // Derived from the initial filter; it is null when no type or category filter is set.
        val params = buildFilterParamsFor(searchParams.value)
        val value = searchParams.value
        analytics.track(AnalyticsEvent("search_start", SearchAnalytics.params(params, value)))
        // Both the start-up job and the action subscription run in viewModelScope, so both stop
        // when the view model is cleared.
        viewModelScope.launch(block = SearchStartJob(this, null, 17))
        OnEachFlow(actions, FilterEventAction(this, null, 5), 3).launchIn(viewModelScope)
    }

    init {
        // A tapped result of the tour list (the model's event sink) is handled as an action.
        viewModelScope.launch {
            pendingResult.collect { event ->
                if (event != null) {
                    // Resetting to null lets an equal event posted later count as a change, since
                    // a StateFlow ignores assignments of an equal value.
                    pendingResult.value = null
                    actions.emit(event)
                }
            }
        }
    }

    override fun onCleared() {
        // Logs search_end with no params, pairing the search_start event from init.
        val end = AnalyticsEvent("search_end", emptyMap<String, Any?>())
        analytics.track(end)
    }

    @Composable
    override fun uiState(): SearchUiState {
        val filter = searchParams.collectAsState()
        val expanded = searchSession.collectAsState()
        val selection = selectedItem.collectAsState()
        val units = unitsProvider.formatter().collectAsState()
        // ToursMode is also what the fifth SearchUiState argument tests.
        val layout = if (expanded.value) GeoNamesMode else ToursMode

        // Keyed on this instance, so recompositions reuse the same callback objects instead of
        // handing new ones to the filter states.
        val onTypeSelected = remember(this) { SearchCallback(this, 0) }
        val onTypeCleared = remember(this) { SearchAction(this, 0) }
        val typeFilter = pagingController.filterState(filter.value, onTypeSelected, onTypeCleared)

        val onCatalogCleared = remember(this) { SearchAction(this, 1) }
        val onCatalogSelected = remember(this) { SearchCallback(this, 1) }
        val catalogFilter = catalogFilterState(filter.value, catalog, preferences, onCatalogCleared, onCatalogSelected)

        val onOptionSelected = remember(this) { SearchCallback(this, 2) }
        val optionFilter = optionFilterState(filter.value, onOptionSelected)

        // Rebuilt only when the unit formatter changes, for example after a units switch, which
        // recreates all three range formatters.
        val rangeFormatters = remember(units.value) {
            val currentUnits = units.value
            RangeFormatters(
                rangeFormatter(RangeKind.PRIMARY, UnitsFormatCallback(currentUnits, 29)),
                rangeFormatter(RangeKind.SECONDARY, UnitsValueCallback(currentUnits, 6)),
                rangeFormatter(RangeKind.TERTIARY, UnitsValueCallback(currentUnits, 7))
            )
        }
        val onRangeChanged = remember(this) { SearchCallback(this, 3) }
        val rangeFilter = rangeFilterState(filter.value, rangeFormatters, onRangeChanged)

        val onToggleChanged = remember(this) { SearchCallback(this, 4) }
        val toggleFilter = toggleFilterState(filter.value, onToggleChanged)

        // The summary is recomputed only when the filter or the units change, not on every
        // recomposition.
        val summary = remember(filter.value, units.value) {
            buildFilterSummary(filter.value, context, locationProvider, units.value)
        }

        val model = stateMachine
        // Each model flow is collected separately, so a change in any one of them recomposes this
        // state.
        val items = model.items.collectAsState()
        val extraItems = model.extraItems.collectAsState()
        val markerItems = model.markerItems.collectAsState()
        val areaHidden = model.isAreaHidden.collectAsState()
        val area = model.selectedArea.collectAsState()
        val hasMore = model.hasMore.collectAsState()
        val refreshing = model.isRefreshing.collectAsState()
        val searchResults = SearchResults(
            items.value,
            extraItems.value,
            markerItems.value,
            if (areaHidden.value) null else area.value,
            refreshing.value,
            hasMore.value,
            model.config
        )

        val filtersVisible = showFilters.collectAsState()
        val loading = isLoading.collectAsState()
        // Read directly rather than collected, so it is the text queryState holds during this
        // composition.
        val query = queryState.current().text.toString()
        val onQueryResults = remember(this) { SearchCallback(this, 5) }

        val scope = rememberCoroutineScope()
        // remember keeps one history flow across recompositions; its value is an empty set until
        // the history emits.
        val recentQueries = remember { searchRepository.history.queries() }.collectAsState(initial = emptySet())
        val hits = remember { mutableStateOf<List<SearchHit>?>(null) }
        val isSearching = remember { mutableStateOf(false) }
        val hitUnits = searchRepository.unitsSource.units().collectAsState()
        // Lets the remembered effect read the newest query text without being recreated on each
        // keystroke.
        val latestQuery = rememberUpdatedState(query)
        val queryEffect = remember(latestQuery, searchRepository, onQueryResults) {
            QueryEffect(latestQuery, searchRepository, hits, isSearching, onQueryResults, null)
        }
        // Keyed on Unit and queryEffect, so the effect restarts only when the remembered effect
        // object changes.
        LaunchedEffect(Unit, queryEffect)

        // The coordinates row first; then before a search: prompt plus recent queries; afterwards: the hits or an
        // empty marker.
        val entries = remember(recentQueries.value, hits.value, hitUnits.value) {
            val queries = recentQueries.value
            val currentHits = hits.value
            val currentUnits = hitUnits.value
            buildList<Any> {
                add(EnterCoordinates)
                // A null hit list means no search has run yet, which is distinct from an empty
                // result list.
                if (currentHits == null) {
                    add(SearchPrompt)
                    if (queries.isNotEmpty()) {
                        add(RecentHeader)
                        // Only the first recent query is flagged; for example, queries [a, b] give
                        // the flags true and false.
                        queries.forEachIndexed { index, recent ->
                            add(RecentQuery(recent, index == 0))
                        }
                    }
                } else if (currentHits.isEmpty()) {
                    add(NoResults)
                } else {
                    addAll(currentHits.map { hit ->
                        when (hit) {
                            is TourHit -> {
                                val tour = hit.tour
                                val typeId = tour.type
                                val duration = tour.duration
                                // A missing duration, like a missing ascent below, leaves that
                                // text null instead of formatting a zero.
                                val durationText = if (duration != null) {
                                    currentUnits.formatDuration(duration.toLong(), false).asText()
                                } else {
                                    null
                                }
                                val distanceText = currentUnits.formatDistance(tour.distance).asText()
                                val ascent = tour.ascent
                                val ascentText = if (ascent != null) currentUnits.formatAscent(ascent.toLong()).asText() else null
                                TourEntry(
                                    tour.id,
                                    tour.title ?: "",
                                    searchRepository.typeNames.nameOf(typeId),
                                    tourTypeIcon(typeId),
                                    durationText,
                                    distanceText,
                                    ascentText,
                                    previewImage(tour) ?: mapImage(tour)
                                )
                            }

                            is PlaceHit -> {
                                val imagePath = hit.imagePath
                                val distance = hit.distance
                                // With kind Peak and distance 3, this gives Peak, followed by a
                                // comma, a space and the formatted 3; with no distance, it is just
                                // Peak.
                                val subtitle = hit.kind + (if (distance == null) "" else ", " + currentUnits.formatNumber(distance).asText())
                                val area = hit.area
                                // The region, followed by a comma and the area when an area is
                                // present.
                                val location = hit.region + (if (area != null) ", $area" else "")
                                PlaceEntry(
                                    hit.title,
                                    subtitle,
                                    location,
                                    ImageSource(imagePath),
                                    imagePath.substringAfterLast('/').substringBeforeLast('.'),
                                    hit.position,
                                    hit.reference
                                )
                            }

                            is LinkHit -> LinkEntry(hit.position, hit.title)
                        }
                    })
                }
            }
        }

        val searching = isSearching.value
        // Rebuilt whenever the query text changes, so the submit action captures the current text.
        val onQuerySubmit = remember(query, scope, searchRepository) { QuerySubmit(query, scope, searchRepository, 7) }
        val listState = SearchListState(entries, onQuerySubmit, searching || filtersVisible.value)

        // The fifth argument is true exactly when the search session is not expanded.
        return SearchUiState(
            queryState,
            filter.value,
            summary,
            layout,
            layout is ToursMode,
            typeFilter,
            optionFilter,
            rangeFilter,
            toggleFilter,
            catalogFilter,
            listState,
            searchResults,
            selection.value,
            loading.value
        )
    }

    /** Clears the selection, pending values and query; requests a reload when something was selected or the bounds changed. */
    fun resetSearch() {
        // Read before clearing, because the reload decision depends on the old selection.
        val hasItem = selectedItem.value != null
        selectedItem.value = null
        pendingAction.value = null
        pendingResult.value = null
        clearQuery(queryState)
        // Nothing was selected and the model's bounds are unchanged, so no reload is needed.
        if (!hasItem && !stateMachine.isBoundsChanged()) return
        // trySend on a conflated channel never suspends; several resets made before the model
        // reads collapse into a single reload.
        refreshChannel.trySend(null)
    }

    /** Names of the active type or category filter, used for analytics. */
    fun buildFilterParamsFor(wk: FilterSetModel): List<Any?>? {
        // With no type filter the result is null, which becomes part of the search_start params.
        val type = wk.tourTypeFilter ?: return null

        return when (type) {
            is TourTypeIdFilterModel -> {
                // An unknown id yields a list holding null, not an empty list.
                val displayName = catalog.typeMap[type.id]?.name
                listOf(displayName)
            }

            is TourCategoryFilterModel -> {
                val displayName =
                    catalog.categories.find { it.id == type.id }?.name
                listOf(displayName)
            }
        }
    }
}
