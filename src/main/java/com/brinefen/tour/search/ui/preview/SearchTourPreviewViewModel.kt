/*
 * Builds the state for a swipeable preview of a fixed list of tours, starting at the tour whose id
 * was passed in. A selected-index flow drives a per-selection cache loader and several side-effect
 * collectors, all started in init on viewModelScope. present collects every flow as Compose state
 * and memoises the preview rows, filter summary, callbacks and range formatters in remembered
 * slots. It then assembles a SearchTourPreviewState. ensureTourLoaded and trackPreview are suspend
 * helpers for downloading a missing tour and sending a preview analytics event.
 */
package com.brinefen.tour.search.ui.preview

import androidx.lifecycle.viewModelScope
import android.content.Context
import unnamed.BasicTour
import unnamed.TrackingParameters
import unnamed.FilterChangeCallback
import unnamed.FilterResetCallback
import unnamed.FilterSummary
import unnamed.FlowEventHandler
import unnamed.FlowLaunch
import unnamed.FlowOperators
import unnamed.FlowStates
import unnamed.FormattedValue
import unnamed.MutableFlows
import unnamed.OnEachFlow
import unnamed.PreviewRepository
import unnamed.PreviewSelectionHandler
import unnamed.PreviewSelectionHolder
import unnamed.RangeFormatters
import unnamed.RangeKind
import unnamed.SearchTourPreviewState
import unnamed.SelectedIndexHandler
import unnamed.SelectedIndexReporter
import unnamed.SelectedIndexSync
import unnamed.SelectedTourHeader
import unnamed.SelectedTourLoader
import unnamed.SharingModes
import unnamed.TourCacheLoader
import unnamed.TourDetailWrapper
import unnamed.TourFilterBottomSheetState
import unnamed.TourListState
import unnamed.TourPreviewItem
import unnamed.UiUtils
import unnamed.UnitFormatter
import unnamed.UsageEvent
import unnamed.BaseNode
import unnamed.AnalyticsTracker2
import unnamed.EvalState
import unnamed.FavoritesRepository
import unnamed.FilterSetModel
import unnamed.FormatterProvider
import unnamed.RecentTourTypeRepository
import unnamed.UnitFormatterProvider
import unnamed.UnitsFormatCallback
import unnamed.UnitsValueCallback
import unnamed.UsageTracker
import unnamed.buildFilterSummary
import unnamed.catalogFilterState
import unnamed.distance
import unnamed.optionFilterState
import unnamed.rangeFilterState
import unnamed.rangeFormatter
import unnamed.toggleFilterState
import unnamed.tourFallbackTitle
import unnamed.tourTitle
import unnamed.tourTypeId
import unnamed.subtitle
import unnamed.description
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.firstOrNull
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.stateIn

class SearchTourPreviewViewModel(
    val tourId: Long,
    val tourListState: TourListState,
    val previewSelectionHolder: PreviewSelectionHolder,
    val previewRepository: PreviewRepository,
    val tracker: UsageTracker,
    val tourTypeRepository: FormatterProvider,
    val settings: RecentTourTypeRepository,
    val unitSettings: UnitFormatterProvider,
    val resources: Resources,
    val mapStyles: FavoritesRepository,
    val navigator: EvalState,
    val context: Context,
) : BaseNode() {

    /**
     * Both values are read once at construction, so later changes to tourListState do not reach
     * this view model; tourTypes is looked up by tour id when the header is built.
     */
    val tourList: List<BasicTour> = tourListState.tours
    val tourTypes: Map<Long, Int> = tourListState.types

    /**
     * Checked by the fragment before it starts collecting; with an empty list no selected tour,
     * header or entries can exist.
     */
    val hasTours: Boolean = tourList.isNotEmpty()

    /**
     * For tours with ids [7, 9, 12], a tourId of 9 gives 1, while a tourId of 5 gives -1, which
     * falls back to 0; an empty list also gives 0.
     */
    val initialIndex: Int = tourList.indexOfFirst { it.id == tourId }.takeIf { it >= 0 } ?: 0

    val selectedTour = MutableFlows.create(initialIndex)

    /**
     * transformLatest cancels the loader running for the previous index when a new index arrives;
     * the resulting map, keyed by tour id, starts empty.
     */
    val tourCache = FlowOperators.transformLatest(selectedTour, TourCacheLoader(null, this)).stateIn(
        this.viewModelScope,
        SharingModes.DEFAULT,
        emptyMap(),
    )

    /**
     * Holds an empty set until the favorites repository emits its first value.
     */
    val favoriteIds = mapStyles.observeFavoriteTourIds().stateIn(
        this.viewModelScope,
        SharingModes.DEFAULT,
        emptySet(),
    )

    /**
     * Starts from the list's filter, which may be null; present treats null as "no summary" and
     * uses the default filter for the sections.
     */
    val filterState = MutableFlows.create(tourListState.filter)

    val isLoading = MutableFlows.create(false)

    var bottomSheet: TourFilterBottomSheetState? = null

    /**
     * Every collector runs in viewModelScope and is cancelled when the view model is cleared; the
     * three onEach collectors react to each index selectedTour emits.
     */
    init {
        FlowLaunch.launchIn(
            OnEachFlow(selectedTour, SelectedIndexHandler(this, null, 6), 3),
            this.viewModelScope,
        )
        FlowLaunch.launchIn(
            OnEachFlow(selectedTour, SelectedIndexSync(this, null, 3), 3),
            this.viewModelScope,
        )
        FlowLaunch.launchIn(
            OnEachFlow(selectedTour, SelectedIndexReporter(this, null, 3), 3),
            this.viewModelScope,
        )
        val selectedPreview = previewSelectionHolder.selection
        FlowLaunch.launchIn(
            OnEachFlow(selectedPreview, PreviewSelectionHandler(this, null, 3), 3),
            this.viewModelScope,
        )
        // mapLatest cancels an unfinished load for the old selection as soon as the index changes.
        FlowLaunch.launchIn(
            FlowOperators.mapLatest(selectedTour, SelectedTourLoader(null, this)),
            this.viewModelScope,
        )
        val actions = this.actions
        FlowLaunch.launchIn(
            OnEachFlow(actions, FlowEventHandler(this, null, 4), 3),
            this.viewModelScope,
        )
    }

    // The composed state (BaseNode's uiState) is the given composer-level body, run on the current composer.
    @Composable
    override fun uiState(): Any? = present(currentComposer)

    @Composable
    fun present(composer: Composer): Any {
        // Every path through present reaches endReplaceGroup, which must stay true; an early
        // return would leave the replace group unbalanced.
        composer.startReplaceGroup(-340196284)
        val filterValue = FlowStates.collect(filterState, composer, 0)
        val selectedIndexValue = FlowStates.collect(selectedTour, composer, 0)
        val tourCacheValue = FlowStates.collect(tourCache, composer, 0)
        val favoriteIdsValue = FlowStates.collect(favoriteIds, composer, 0)
        val loadingValue = FlowStates.collect(isLoading, composer, 0)
        val formatterValue = FlowStates.collect(unitSettings.formatter(), composer, 0)
        // getOrNull yields null when the index is outside the list, which makes
        // selectedTourEntries and header null further down.
        val selectedIndex = (selectedIndexValue.value as Number).toInt()
        val tours = tourList
        val selected = tours.getOrNull(selectedIndex)
        // Each rememberedValue call reads the next slot in order, so the remember blocks below
        // must keep a fixed order and count on every composition.
        val formatterChanged = composer.changed(formatterValue.value)
        var rememberedItems = composer.rememberedValue()
        val repository = previewRepository
        val empty = Composer.Empty

        // Preview rows are rebuilt whenever the unit formatter changes
        if (formatterChanged || rememberedItems === empty) {
            // Each row uses the fallback title when tourTitle is null and an empty subtitle when
            // none is set, and shows FormattedValue.EMPTY for a missing ascent or duration.
            rememberedItems = tours.map { tour ->
                val formatter = formatterValue.value
                val title = UiUtils.tourTitle(tour) ?: UiUtils.tourFallbackTitle(tour)
                val ascent = tour.ascent
                val duration = tour.duration
                TourPreviewItem(
                    tour.id,
                    title,
                    tour.subtitle ?: "",
                    repository.tourTypeName(tour.tourTypeId),
                    tour.difficulty,
                    formatter.formatDistance(tour.distance, 4),
                    if (ascent != null) formatter.formatAscent(ascent) else FormattedValue.EMPTY,
                    if (duration != null) UnitFormatter.formatDuration(duration.toLong(), true) else FormattedValue.EMPTY,
                )
            }
            // The rows depend only on the formatter because tourList never changes after
            // construction; tour type names are therefore also refreshed only when the formatter
            // changes.
            composer.updateRememberedValue(rememberedItems)
        }
        val items = rememberedItems as List<*>

        val currentFilter = filterValue.value
        val currentFormatter = formatterValue.value
        // The non-short-circuit `or` makes both changed calls run on every composition; with `||`
        // the second call would be skipped whenever the filter changed, misaligning every later
        // slot.
        val summaryChanged = composer.changed(currentFilter) or composer.changed(currentFormatter)
        var rememberedSummary = composer.rememberedValue()
        if (summaryChanged || rememberedSummary === empty) {
            val filter = filterValue.value
            // A null filter gives a null summary rather than one built from the default filter.
            rememberedSummary = if (filter != null) {
                buildFilterSummary(filter, context, tourTypeRepository, formatterValue.value)
            } else {
                null
            }
            composer.updateRememberedValue(rememberedSummary)
        }
        val summary = rememberedSummary as FilterSummary?

        val defaultFilter = FilterSetModel.DEFAULT

        // The filter sections fall back to FilterSetModel.DEFAULT when no filter is set. The state
        // still receives the nullable filter itself.
        val sortFilter = filterValue.value ?: defaultFilter
        // The callbacks depend only on this instance, so each one is created once and then reused,
        // keeping its identity stable across recompositions.
        val sortChangeChanged = composer.changedInstance(this)
        var rememberedSortChange = composer.rememberedValue()
        if (sortChangeChanged || rememberedSortChange === empty) {
            rememberedSortChange = FilterChangeCallback(this, 0)
            composer.updateRememberedValue(rememberedSortChange)
        }
        val onSortChange = rememberedSortChange as Function1<*, *>
        val sortResetChanged = composer.changedInstance(this)
        var rememberedSortReset = composer.rememberedValue()
        if (sortResetChanged || rememberedSortReset === empty) {
            rememberedSortReset = FilterResetCallback(this, 0)
            composer.updateRememberedValue(rememberedSortReset)
        }
        val onSortReset = rememberedSortReset as Function0<*>
        val sortSection = navigator.filterState(sortFilter, onSortChange as (unnamed.TourTypeFilterModel?) -> Unit, onSortReset as () -> Unit)

        val difficultyFilter = filterValue.value ?: defaultFilter
        val difficultyChangeChanged = composer.changedInstance(this)
        var rememberedDifficultyChange = composer.rememberedValue()
        if (difficultyChangeChanged || rememberedDifficultyChange === empty) {
            rememberedDifficultyChange = FilterChangeCallback(this, 1)
            composer.updateRememberedValue(rememberedDifficultyChange)
        }
        val difficultySection = optionFilterState(
            difficultyFilter,
            rememberedDifficultyChange as (unnamed.DifficultyFilter?) -> Unit,
        )

        // The three range formatters wrap the current unit formatter and are rebuilt only when it
        // changes.
        val formattersChanged = composer.changed(formatterValue.value)
        var rememberedFormatters = composer.rememberedValue()
        if (formattersChanged || rememberedFormatters === empty) {
            val formatter = formatterValue.value
            rememberedFormatters = RangeFormatters(
                rangeFormatter(RangeKind.PRIMARY, UnitsFormatCallback(formatter, 29)),
                rangeFormatter(RangeKind.SECONDARY, UnitsValueCallback(formatter, 6)),
                rangeFormatter(RangeKind.TERTIARY, UnitsValueCallback(formatter, 7)),
            )
            composer.updateRememberedValue(rememberedFormatters)
        }
        val rangeFormatters = rememberedFormatters as RangeFormatters

        // Each filter section is handed the default filter when none is set, so the sections
        // always have values to show.
        val rangeFilter = filterValue.value ?: defaultFilter
        val rangeChangeChanged = composer.changedInstance(this)
        var rememberedRangeChange = composer.rememberedValue()
        if (rangeChangeChanged || rememberedRangeChange === empty) {
            rememberedRangeChange = FilterChangeCallback(this, 2)
            composer.updateRememberedValue(rememberedRangeChange)
        }
        val rangeSection = rangeFilterState(
            rangeFilter,
            rangeFormatters,
            rememberedRangeChange as (unnamed.RangeFilters) -> Unit,
        )

        val featureFilter = filterValue.value ?: defaultFilter
        val featureChangeChanged = composer.changedInstance(this)
        var rememberedFeatureChange = composer.rememberedValue()
        if (featureChangeChanged || rememberedFeatureChange === empty) {
            rememberedFeatureChange = FilterChangeCallback(this, 3)
            composer.updateRememberedValue(rememberedFeatureChange)
        }
        val featureSection = toggleFilterState(
            featureFilter,
            rememberedFeatureChange as (unnamed.CharacteristicsFilter?) -> Unit,
        )

        val tourTypeFilter = filterValue.value ?: defaultFilter
        val tourTypeResetChanged = composer.changedInstance(this)
        var rememberedTourTypeReset = composer.rememberedValue()
        if (tourTypeResetChanged || rememberedTourTypeReset === empty) {
            rememberedTourTypeReset = FilterResetCallback(this, 1)
            composer.updateRememberedValue(rememberedTourTypeReset)
        }
        val onTourTypeReset = rememberedTourTypeReset as Function0<*>
        val tourTypeChangeChanged = composer.changedInstance(this)
        var rememberedTourTypeChange = composer.rememberedValue()
        if (tourTypeChangeChanged || rememberedTourTypeChange === empty) {
            rememberedTourTypeChange = FilterChangeCallback(this, 4)
            composer.updateRememberedValue(rememberedTourTypeChange)
        }
        val onTourTypeChange = rememberedTourTypeChange as Function1<*, *>
        val tourTypeSection = catalogFilterState(
            tourTypeFilter,
            tourTypeRepository,
            settings,
            onTourTypeReset as () -> Unit,
            onTourTypeChange as (unnamed.TourTypeFilterModel?) -> Unit,
        )

        val filter = filterValue.value
        val favoriteIdSet = favoriteIdsValue.value as Set<*>
        val cache = tourCacheValue.value as Map<*, *>
        val currentIndex = (selectedIndexValue.value as Number).toInt()
        val loading = loadingValue.value
        // Entries are null both when nothing is selected and when the cache has not yet loaded the
        // selected tour's id.
        val selectedTourEntries = if (selected != null) {
            (tourCacheValue.value as Map<*, *>)[selected.id] as List<*>?
        } else {
            null
        }
        val header = if (selected != null) {
            SelectedTourHeader(
                selected.id,
                selected.title,
                selected.description,
                selected.tourTypeId,
                tourTypes[selected.id],
            )
        } else {
            null
        }
        // Both the starting index and the live index are passed, so consumers can tell the initial
        // position from the current one.
        val state = SearchTourPreviewState(
            filter,
            summary,
            items,
            favoriteIdSet,
            cache,
            initialIndex,
            currentIndex,
            selectedTourEntries,
            header,
            sortSection,
            difficultySection,
            rangeSection,
            featureSection,
            tourTypeSection,
            loading,
        )
        composer.endReplaceGroup()
        return state
    }

    /**
     * Downloads only when the repository reports the tour as unavailable; any failure from
     * downloadTour propagates to the caller.
     */
    suspend fun ensureTourLoaded(id: Long) {
        val repository = previewRepository
        if (repository.isTourAvailable(id)) {
            return
        }
        repository.downloadTour(id)
    }

    /**
     * Waits for the first emission of the tour detail; when the flow completes without one, the
     * event is sent without an import reference.
     */
    suspend fun trackPreview(tour: BasicTour) {
        var importReference: String? = null
        val detail = previewRepository.observeTourDetail(tour.id).firstOrNull()
        if (detail != null) {
            importReference = detail.tour.importReference
        }
        val tourType = tourTypeRepository.typeMap[tour.tourTypeId]
        // An unknown tour type id is sent as an empty type name rather than being omitted.
        val tourTypeName = tourType?.name ?: ""
        // A LinkedHashMap keeps the insertion order tour_id, tour_type, import_reference, and
        // toMap preserves that order for the property list.
        val params = LinkedHashMap<String, Any>()
        params["tour_id"] = tour.id
        params["tour_type"] = tourTypeName
        if (importReference != null) {
            params["import_reference"] = importReference
        }
        val normalized: Map<*, *> = params.toMap()
        val properties = ArrayList<Any?>(normalized.size)
        for (entry in normalized.entries) {
            // The keys are all strings set just above, so the cast cannot fail.
            TrackingParameters.addEntry(entry, entry.key as String, properties)
        }
        tracker.track(UsageEvent("tour_preview_show", properties))
    }

    /**
     * Dagger generates this factory; the fragment passes the tour id at runtime, and all other
     * constructor arguments come from injection.
     */
    @AssistedFactory
    interface SearchTourPreviewViewModelFactory {
        fun create(tourId: Long): SearchTourPreviewViewModel
    }
}
