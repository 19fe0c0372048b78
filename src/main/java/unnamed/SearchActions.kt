// Written from their callers (SearchViewModel2, SearchFragmentAction, SearchModeContent, SearchSheetEventHandler,
// SearchMapContentCollector): the search screen's actions into its view model and its events out of it.
package unnamed

/** The screen's back press: closes the query list, else the screen. */
data object SearchCloseAction

/** Empties the search field. */
data object SearchClearAction

/** Starts the search over: selection, area and query cleared. */
data object SearchLocationAction

/** Shows or hides the filter panel. */
data object SearchFilterAction

/** The typed text of the search field; opens the query list. */
data class SearchQueryChanged(val text: String)

/** A tapped tour of the results. */
data class TourClicked(val tour: SearchTour)

/** The bottom sheet's moves that the view model asks for. */
data object SheetCollapseEvent

data object SheetExpandEvent

/** The view model's one-off events for the screen (SearchMapContentCollector's kind 0 handles them). */
data object PrimarySheetEvent : SearchEvent()

data object SecondarySheetEvent : SearchEvent()

data object CloseEvent : SearchEvent()

data class OpenResultEvent(val target: Any?) : SearchEvent()

/** Opens the preview of [tour] among the listed [results]; [groups] maps each listed tour to its position. */
data class ShowResultsEvent(val tour: Long, val results: List<SearchTour>, val groups: Map<Long, Int>) : SearchEvent()

data class FragmentActionEvent(val payload: Any?) : SearchEvent()

data class SearchMessageEvent(val message: Throwable) : SearchEvent()

data class FragmentRequestEvent(val request: Any?) : SearchEvent()
