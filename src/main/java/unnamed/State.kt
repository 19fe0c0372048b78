/*
 * Snapshot of tour lists, plannings, activities and general state; the list element types are left
 * unchecked.
 */
package unnamed

data class State(
    val viewedTours: List<*>,
    val followedTours: List<*>,
    val favoriteTours: List<*>,
    val plannings: List<*>,
    val activities: ArrayList<*>,
    val general: GeneralState,
)
