/*
 * Titled group of geo objects; equality compares the ArrayList's contents, which stay mutable.
 */
package unnamed

public data class GeoObjectSection(
    val title: String,
    val geoObjects: ArrayList<GeoObject>,
)
