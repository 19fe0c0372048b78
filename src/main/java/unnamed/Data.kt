/*
 * Serializable section content made of a display type, a label, photos and tours.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val displayType: TourDisplayType,
    val label: String,
    val photos: List<TourSectionPhoto>,
    val tours: List<TourSectionTour>,
)
