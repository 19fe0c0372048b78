/*
 * Groups a list of areas under the style name they belong to.
 */
package unnamed

data class OfflineAreasStyleSection(
    val styleName: String,
    val areas: List<*>,
)
