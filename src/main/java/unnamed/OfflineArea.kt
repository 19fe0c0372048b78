/*
 * Data class pairing a Long id and a name with AreaBounds; equality compares all three.
 */
package unnamed

data class OfflineArea(
    val id: Long,
    val name: String,
    val bounds: AreaBounds,
)
