// Written from its caller (SearchResultHandler): the search screen's action for a "searchInAreaResult" of true.
package unnamed

/** Asks the search view model to search in the visible map area. */
object SearchInAreaRequested
