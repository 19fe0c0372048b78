/*
 * List-row model pairing a title with its nearby activity entities.
 */
package unnamed

data class NearbyActivitiesListItemModel(
    val title: String,
    val activities: ArrayList<NearbyActivityEntity>,
)
