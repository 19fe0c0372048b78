package unnamed

// Its types are the main view model's (SearchTourPreviewViewModel, the one caller): the filter sections of
// SearchFilterSections and the preview's own rows; the last is whether the selected tour loads.
/**
 * tracksByTourId may hold a null Track under a present key, which differs from the key being
 * absent.
 */
data class SearchTourPreviewState constructor(
    val filterSet: FilterSetModel?,
    val filterSetUiModel: FilterSummary?,
    val items: List<Any?>,
    val favoriteTourIds: Set<*>,
    val tracksByTourId: Map<*, *>,
    val initialPage: Int,
    val selectedIndex: Int,
    val track: List<*>?,
    val selectedMarker: SelectedTourHeader?,
    val tourFilterBottomSheetState: FilterSection<TourTypeFilterModel?>,
    val difficultyPickerState: FilterSection<DifficultyFilter?>,
    val rangePickerState: RangeFilterSection,
    val characteristicsPickerState: FilterSection<CharacteristicsFilter?>,
    val tourTypePickerState: FilterSection<TourTypeFilterModel?>,
    val isLoading: Boolean
)
