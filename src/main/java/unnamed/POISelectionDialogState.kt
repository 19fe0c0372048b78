/*
 * Data class holding a list of BrinefenPoi values, compared by content.
 */
package unnamed

data class POISelectionDialogState(
    val pois: List<BrinefenPoi>,
)
