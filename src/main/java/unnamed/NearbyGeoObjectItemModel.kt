/*
 * Immutable id, title and photo strings, compared and hashed by value.
 */
package unnamed

data class NearbyGeoObjectItemModel(
    val id: String,
    val title: String,
    val photo: String
)
