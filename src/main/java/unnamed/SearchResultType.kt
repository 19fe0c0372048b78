// Written from its callers (SearchViewModel, SearchRepository): which results a place search asks for.
package unnamed

/** The track type the search request sends (SearchRepository.submitRecording): Full as "full", Points as "points". */
enum class SearchResultType {
    Full,
    Points,
}
