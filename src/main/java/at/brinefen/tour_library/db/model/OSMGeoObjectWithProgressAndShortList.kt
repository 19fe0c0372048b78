/*
 * Pairs a geo object with an optional progress value and a short-list flag.
 */
package at.brinefen.tour_library.db.model

data class OSMGeoObjectWithProgressAndShortList(
    val geoObject: OSMGeoObject,
    val progress: Float?,
    val shortList: Boolean
)
