// Written from its callers (SearchViewModel, SearchRepository): which results a place search asks for.
package unnamed

/** Full asks the backend for every kind of result ("full"), Points only for places ("points"). */
enum class SearchResultType {
    Full,
    Points,
}
