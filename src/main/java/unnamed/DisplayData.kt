/*
 * Serializable display data made of a display type, a label and geo objects.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DisplayData(
    val displayType: TourDisplayType,
    val label: String,
    val geoObjects: List<TourDisplayGeoObject>,
) {
    /**
     * The custom toString prints the class as Data, not DisplayData.
     */
    override fun toString(): String =
        "Data(displayType=$displayType, label=$label, geoObjects=$geoObjects)"
}
