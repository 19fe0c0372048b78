package com.brinefen.tour.search.ui.preview

import androidx.lifecycle.viewModelScope
import android.content.Context
import unnamed.BasicTour
import unnamed.ComposerValues
import unnamed.DifficultySection
import unnamed.EmptyIdSet
import unnamed.EmptyTourCache
import unnamed.TrackingParameters
import unnamed.FavoriteType
import unnamed.FeatureSection
import unnamed.FilterChangeCallback
import unnamed.FilterResetCallback
import unnamed.FilterSummaries
import unnamed.FilterSummary
import unnamed.FlowEventHandler
import unnamed.FlowLaunch
import unnamed.FlowOperators
import unnamed.FlowOps
import unnamed.FlowStates
import unnamed.FormattedValue
import unnamed.FormatterBindings
import unnamed.InjectionFactory
import unnamed.MapStyles
import unnamed.MapUtils
import unnamed.MutableFlows
import unnamed.Navigator
import unnamed.OnEachFlow
import unnamed.PreviewRepository
import unnamed.PreviewSelectionHandler
import unnamed.PreviewSelectionHolder
import unnamed.RangeFormatters
import unnamed.RangeKind
import unnamed.RangeSection
import unnamed.Resources
import unnamed.SearchTourPreviewState
import unnamed.SelectedIndexHandler
import unnamed.SelectedIndexReporter
import unnamed.SelectedIndexSync
import unnamed.SelectedTourHeader
import unnamed.SelectedTourLoader
import unnamed.Settings
import unnamed.SharingModes
import unnamed.TourCacheLoader
import unnamed.TourDetailWrapper
import unnamed.TourFilter
import unnamed.TourFilterBottomSheetState
import unnamed.TourListState
import unnamed.TourPreviewItem
import unnamed.TourType
import unnamed.TourTypeRepository
import unnamed.TourTypeSection
import unnamed.Tracker
import unnamed.UiUtils
import unnamed.UnitFormatLambda
import unnamed.UnitFormatter
import unnamed.UnitSettings
import unnamed.UnitValueFormatLambda
import unnamed.UsageEvent
import unnamed.BaseNode
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.stateIn

class SearchTourPreviewViewModel(
    val tourId: Long,
    val tourListState: TourListState,
    val previewSelectionHolder: PreviewSelectionHolder,
    val previewRepository: PreviewRepository,
    val tracker: Tracker,
    val tourTypeRepository: TourTypeRepository,
    val settings: Settings,
    val unitSettings: UnitSettings,
    val resources: Resources,
    val mapStyles: MapStyles,
    val navigator: Navigator,
    val context: Context,
) : BaseNode() {

    val tourList: List<BasicTour> = tourListState.tours
    val tourTypes: Map<Long, Int> = tourListState.types

    val hasTours: Boolean = tourList.isNotEmpty()

    /**
     * Position of tourId in the list, or 0 if it is absent. With ids [5, 9, 12], tourId 9 gives 1
     * and tourId 7 gives 0; an empty list also gives 0.
     */
    val initialIndex: Int = tourList.indexOfFirst { it.id == tourId }.takeIf { it >= 0 } ?: 0

    val selectedTour = MutableFlows.create(initialIndex)

    /**
     * transformLatest cancels an unfinished load when the selection changes. The cache reads as
     * EmptyTourCache until the first result arrives.
     */
    val tourCache = FlowOperators.transformLatest(selectedTour, TourCacheLoader(null, this)).stateIn(
        this.viewModelScope,
        SharingModes.DEFAULT,
        EmptyTourCache,
    )

    init {
        val favoriteType = FavoriteType.Tours
    }

    /**
     * Reads as EmptyIdSet until the first emission from mapStyles.
     */
    val favoriteIds = mapStyles.observeFavoriteIds().stateIn(
        this.viewModelScope,
        SharingModes.DEFAULT,
        EmptyIdSet,
    )

    val filterState = MutableFlows.create(tourListState.filter)

    val isLoading = MutableFlows.create(false)

    var bottomSheet: TourFilterBottomSheetState = TourFilterBottomSheetState.FilterBottomSheet

    /**
     * Each collector runs in the view model scope, is cancelled when the view model is cleared,
     * and observes selectedTour on its own, with no ordering between them.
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
        val selectedPreview = previewSelectionHolder.selectedPreview
        FlowLaunch.launchIn(
            OnEachFlow(selectedPreview, PreviewSelectionHandler(this, null, 3), 3),
            this.viewModelScope,
        )
        // mapLatest drops the previous selected-tour load as soon as a new index is emitted.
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

    override fun present(composer: Composer): Any {
        // startGroup and endGroup must stay balanced, and the state is returned only after
        // endGroup.
        composer.startReplaceGroup(-340196284)
        val filterValue = FlowStates.collect(filterState, composer, 0)
        val selectedIndexValue = FlowStates.collect(selectedTour, composer, 0)
        val tourCacheValue = FlowStates.collect(tourCache, composer, 0)
        val favoriteIdsValue = FlowStates.collect(favoriteIds, composer, 0)
        val loadingValue = FlowStates.collect(isLoading, composer, 0)
        val formatterValue = FlowStates.collect(unitSettings.formatter(), composer, 0)
        val selectedIndex = (selectedIndexValue.value as Number).toInt()
        val tours = tourList
        // This is null when the index is outside the list, for example when it is empty. The
        // entries and header below are then null as well.
        val selected = tours.getOrNull(selectedIndex)
        val formatterChanged = composer.changed(formatterValue.value as UnitFormatter)
        // Each rememberedValue call reads the next remembered slot. The remember blocks below must
        // run in the same order on every call, or the values land in the wrong slots.
        var rememberedItems = composer.rememberedValue()
        val repository = previewRepository
        val empty = ComposerValues.EMPTY

        // Preview rows are rebuilt whenever the unit formatter changes
        if (formatterChanged || rememberedItems === empty) {
            rememberedItems = tours.map { tour ->
                val formatter = formatterValue.value as UnitFormatter
                // A tour without its own title uses the fallback title.
                val title = UiUtils.tourTitle(tour) ?: UiUtils.tourFallbackTitle(tour)
                // Ascent and duration are optional. A missing value becomes FormattedValue.EMPTY
                // rather than a formatted zero.
                val ascent = tour.ascent
                val duration = tour.duration
                TourPreviewItem(
                    tour.id,
                    title,
                    tour.subtitle ?: "",
                    repository.tourTypeName(tour.tourTypeId),
                    tour.difficulty,
                    UnitFormatter.formatDistanceDefault(formatter, tour.distance, 4),
                    if (ascent != null) formatter.formatElevation(ascent.toLong()) else FormattedValue.EMPTY,
                    if (duration != null) UnitFormatter.formatDuration(duration.toLong(), true) else FormattedValue.EMPTY,
                )
            }
            composer.updateRememberedValue(rememberedItems)
        }
        val items = rememberedItems as List<*>

        val currentFilter = filterValue.value as TourFilter?
        val currentFormatter = formatterValue.value as UnitFormatter
        val summaryChanged = composer.changed(currentFilter) or composer.changed(currentFormatter)
        var rememberedSummary = composer.rememberedValue()
        // The summary depends on both the filter and the formatter, because ranges in it are
        // formatted in the user's units. A null filter gives a null summary.
        if (summaryChanged || rememberedSummary === empty) {
            val filter = filterValue.value as TourFilter?
            rememberedSummary = if (filter != null) {
                FilterSummaries.create(filter, context, repository, formatterValue.value as UnitFormatter)
            } else {
                null
            }
            composer.updateRememberedValue(rememberedSummary)
        }
        val summary = rememberedSummary as FilterSummary?

        val defaultFilter = TourFilter.DEFAULT

        // The filter sections fall back to TourFilter.DEFAULT when no filter is set. The state
        // still receives the nullable filter itself.
        val sortFilter = (filterValue.value as TourFilter?) ?: defaultFilter
        // Callbacks are remembered per view model instance, so recomposition does not create new
        // lambdas while this instance stays the same.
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
        val sortSection = navigator.rememberFilterSection(sortFilter, onSortChange, onSortReset, composer)

        val difficultyFilter = (filterValue.value as TourFilter?) ?: defaultFilter
        val difficultyChangeChanged = composer.changedInstance(this)
        var rememberedDifficultyChange = composer.rememberedValue()
        if (difficultyChangeChanged || rememberedDifficultyChange === empty) {
            rememberedDifficultyChange = FilterChangeCallback(this, 1)
            composer.updateRememberedValue(rememberedDifficultyChange)
        }
        val difficultySection = DifficultySection.rememberState(
            difficultyFilter,
            rememberedDifficultyChange as Function1<*, *>,
            composer,
        )

        val formattersChanged = composer.changed(formatterValue.value as UnitFormatter)
        var rememberedFormatters = composer.rememberedValue()
        // Distance, duration and elevation range labels share the current formatter, so they are
        // rebuilt with it.
        if (formattersChanged || rememberedFormatters === empty) {
            val formatter = formatterValue.value as UnitFormatter
            rememberedFormatters = RangeFormatters(
                FormatterBindings.bind(RangeKind.DISTANCE, UnitFormatLambda(formatter, 29)),
                FormatterBindings.bind(RangeKind.DURATION, UnitValueFormatLambda(formatter, 6)),
                FormatterBindings.bind(RangeKind.ELEVATION, UnitValueFormatLambda(formatter, 7)),
            )
            composer.updateRememberedValue(rememberedFormatters)
        }
        val rangeFormatters = rememberedFormatters as RangeFormatters

        val rangeFilter = (filterValue.value as TourFilter?) ?: defaultFilter
        val rangeChangeChanged = composer.changedInstance(this)
        var rememberedRangeChange = composer.rememberedValue()
        if (rangeChangeChanged || rememberedRangeChange === empty) {
            rememberedRangeChange = FilterChangeCallback(this, 2)
            composer.updateRememberedValue(rememberedRangeChange)
        }
        val rangeSection = RangeSection.rememberState(
            rangeFilter,
            rangeFormatters,
            rememberedRangeChange as Function1<*, *>,
            composer,
        )

        val featureFilter = (filterValue.value as TourFilter?) ?: defaultFilter
        val featureChangeChanged = composer.changedInstance(this)
        var rememberedFeatureChange = composer.rememberedValue()
        if (featureChangeChanged || rememberedFeatureChange === empty) {
            rememberedFeatureChange = FilterChangeCallback(this, 3)
            composer.updateRememberedValue(rememberedFeatureChange)
        }
        val featureSection = FeatureSection.rememberState(
            featureFilter,
            rememberedFeatureChange as Function1<*, *>,
            composer,
        )

        val tourTypeFilter = (filterValue.value as TourFilter?) ?: defaultFilter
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
        val tourTypeSection = TourTypeSection.rememberState(
            tourTypeFilter,
            tourTypeRepository,
            settings,
            onTourTypeReset,
            onTourTypeChange,
            composer,
        )

        val filter = filterValue.value as TourFilter?
        val favoriteIdSet = favoriteIdsValue.value as Set<*>
        val cache = tourCacheValue.value as Map<*, *>
        val currentIndex = (selectedIndexValue.value as Number).toInt()
        val loading = loadingValue.value as Boolean
        // These are the cached entries for the selected tour, or null if the cache has none yet or
        // nothing is selected.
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
     * This returns at once if the tour is already available and downloads it only otherwise.
     */
    suspend fun ensureTourLoaded(id: Long) {
        val repository = previewRepository
        if (repository.isTourAvailable(id)) {
            return
        }
        repository.downloadTour(id)
    }

    suspend fun trackPreview(tour: BasicTour) {
        var importReference: String? = null
        // Only the first value of the detail flow is used. If the flow completes without a value,
        // the import reference is left out.
        val detail = FlowOps.firstOrNull(previewRepository.observeTourDetail(tour.id)) as TourDetailWrapper?
        if (detail != null) {
            importReference = detail.tour.importReference
        }
        // If the tour type is unknown, tour_type is sent as an empty string rather than omitted.
        val tourType = MapUtils.getOrNull(tourTypeRepository.tourTypesById(), tour.tourTypeId) as TourType?
        val tourTypeName = tourType?.name ?: ""
        // Insertion order is kept, so properties are added as tour_id, tour_type, then
        // import_reference when present.
        val params = LinkedHashMap<String, Any>()
        params["tour_id"] = tour.id
        params["tour_type"] = tourTypeName
        if (importReference != null) {
            params["import_reference"] = importReference
        }
        val normalized: Map<*, *> = params.toMap()
        val properties = ArrayList<Any?>(normalized.size)
        for (entry in normalized.entries) {
            TrackingParameters.addEntry(entry, entry.key as String, properties)
        }
        tracker.track(UsageEvent("tour_preview_show", properties))
    }

    @InjectionFactory
    interface SearchTourPreviewViewModelFactory {
        fun create(tourId: Long): SearchTourPreviewViewModel
    }
}
