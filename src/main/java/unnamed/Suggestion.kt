package unnamed

data class Suggestion(
    val poiSuggestion: PoiSuggestion,
    val saved: Boolean,
) : ListItem() {
    /**
     * The id is derived from lat + lon scaled by 100000 and truncated. For example, 47.0 + 15.5
     * gives 6250000, and points with equal sums share an id.
     */
    override val itemId: Long = ((poiSuggestion.lat + poiSuggestion.lon) * 100000.0).toLong()
}
