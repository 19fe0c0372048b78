/*
 * Chart element holding GeoJSON text, a color property name and a colors map.
 */
package unnamed

data class RegionFill(override val id: String, val geoJson: String, val colorPropertyName: String, val colors: Map<String, Any?>) : ChartElement
