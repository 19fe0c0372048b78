/*
 * Pairs a section title with its list of entries, which may be of any type or null.
 */
package unnamed

data class PoiSection(val title: String, val pois: List<Any?>)
