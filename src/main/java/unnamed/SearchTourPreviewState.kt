package unnamed

/**
 * tracksByTourId may hold a null Track under a present key, which differs from the key being
 * absent.
 */
data class SearchTourPreviewState constructor(
    val filterSet: FilterSetModel?,
    val filterSetUiModel: ListItemsState?,
    val items: List<Any?>,
    val favoriteTourIds: Set<TourId>,
    val tracksByTourId: Map<TourId, Track?>,
    val initialPage: Int,
    val selectedIndex: Int,
    val track: List<Any>?,
    val selectedMarker: SelectedTourMarker?,
    val tourFilterBottomSheetState: TourFilterBottomSheetState,
    val difficultyPickerState: DifficultyPickerState,
    val rangePickerState: RangePickerState,
    val characteristicsPickerState: CharacteristicsPickerState,
    val tourTypePickerState: TourTypePickerState,
    val showSearchInThisArea: Boolean
)
