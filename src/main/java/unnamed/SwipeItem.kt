/*
 * Swipe row item for DiscoveryViewModel holding tours, a placeholder flag and favorite tour IDs;
 * its timestamp is its id.
 */
package unnamed

data class SwipeItem(
    val id: Long,
    val title: String,
    @JvmField val tours: ArrayList<Any?>,
    @JvmField val isPlaceholder: Boolean,
    @JvmField val favoriteTourIds: Set<Any?>,
) : TimestampSource2(), DiscoveryViewModel.Item {
    override fun getTimestamp(): Long = id

    override fun toString(): String {
        val id = this.id;
        val title = this.title;
        val tours = this.tours;
        val isPlaceholder = this.isPlaceholder;
        val favoriteTourIds = this.favoriteTourIds;
        // The label is "Swipe", not the class name.
        return "Swipe(id=$id, title=$title, tours=$tours, isPlaceholder=$isPlaceholder, favoriteTourIds=$favoriteTourIds)"
    }
}
