/*
 * Describes one geo object by name, type, label, geometry string and coordinates; subtype,
 * elevation, importance, priority and text fields may be null.
 */
package at.brinefen.tour_library.db.model

data class OSMGeoObject(
    val id: String,
    val name: String,
    val type: String,
    val subType: String?,
    val label: String,
    val geometry: String,
    val latitude: Double,
    val longitude: Double,
    val elevation: Float?,
    val importance: Float?,
    val priority: Float?,
    val facts: String?,
    val summary: String?,
    val galleries: String?
)
