package unnamed

data class Suggestion(
    val poiSuggestion: PoiSuggestion,
    val saved: Boolean,
) : ListItem() {
    /**
     * The id packs lat × 100000 into the high 32 bits and lon × 100000 into the low 32 bits, each
     * truncated. For example, 47.0 and 15.5 give 4700000 and 1550000.
     */
    override val itemId: Long = ((poiSuggestion.lat * 100000.0).toInt().toLong() shl 32) or
        ((poiSuggestion.lon * 100000.0).toInt().toLong() and 0xFFFFFFFFL)
}
