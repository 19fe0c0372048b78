/*
 * Holds one numbered point-of-interest suggestion with coordinates and photos; toString prints it
 * under the name POISuggestion.
 */
package unnamed

data class PoiSuggestion(
    val suggestionNumber: Int,
    val title: String,
    val lat: Double,
    val lon: Double,
    val photos: List<Any?>
) {
    override fun toString(): String =
        "POISuggestion(suggestionNumber=$suggestionNumber, title=$title, lat=$lat, lon=$lon, photos=$photos)"
}
