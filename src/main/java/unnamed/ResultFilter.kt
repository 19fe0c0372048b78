/*
 * Post-processes a search result for one photo id. Mode 0 removes that photo, and any other mode
 * selects it when it is present.
 */
package unnamed

class ResultFilter(
    private val repository: TourRepository2,
    private val query: String,
    private val mode: Byte,
) : suspend (SearchResult) -> SearchResult {
    override suspend fun invoke(state: SearchResult): SearchResult {
        when (mode.toInt()) {
            0 -> {
                var result = repository.withPhotosAndSelected(state)
                val photos = result.photos
                // Removal happens only when there are two or more photos, so a lone photo is never
                // dropped. With photos a and b, query a and a selected, b becomes the selection.
                if (photos.size > 1) {
                    val filteredPhotos = photos.filter { it.id != query }
                    val selected = result.selected.takeIf { it != query } ?: filteredPhotos.first().id
                    result = SearchResult(filteredPhotos, selected)
                }
                return result
            }
            else -> {
                var result = repository.withPhotosAndSelected(state)
                // If no photo matches the query, the fetched result is returned with its selection
                // unchanged.
                if (result.photos.any { it.id == query }) {
                    result = result.copy(selected = query)
                }
                return result
            }
        }
    }
}
