/*
 * A titled list item holding nearby objects. Its toString reports it under the name
 * NearbyObjectsListItemModel.
 */
package unnamed

data class NearbyObjectsListItem(
    val title: String,
    val nearbyObjects: ArrayList<NearbyObject>,
) {
    override fun toString(): String = "NearbyObjectsListItemModel(title=$title, nearbyObjects=$nearbyObjects)"
}
