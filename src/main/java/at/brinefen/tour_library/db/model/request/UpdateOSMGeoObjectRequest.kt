/*
 * Groups three nullable strings (facts, summary and galleries) into one data class with read-only
 * properties.
 */
package at.brinefen.tour_library.db.model.request

data class UpdateOSMGeoObjectRequest(
    val facts: String?,
    val summary: String?,
    val galleries: String?
)
