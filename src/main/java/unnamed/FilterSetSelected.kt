// Written from its caller (SearchResultHandler): the search screen's action for a filter set returned by the filter screen.
package unnamed

/** A filter set returned under "searchFilterSetResult", sent to the search view model's actions. */
data class FilterSetSelected(
    val filterSet: FilterSetModel,
)
