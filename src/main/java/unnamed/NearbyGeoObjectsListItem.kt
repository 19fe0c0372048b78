package unnamed

/**
 * One titled list item grouping geo objects, each paired with a photo.
 */
data class NearbyGeoObjectsListItem(
    @JvmField val title: String,
    @JvmField val geoObjects: ArrayList<NearbyGeoObjectItemModel>
)
