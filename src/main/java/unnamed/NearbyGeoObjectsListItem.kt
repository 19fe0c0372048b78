package unnamed

/**
 * One titled list item grouping geo objects, each paired with a photo.
 */
data class NearbyGeoObjectsListItemModel(
    val title: String,
    val geoObjects: List<NearbyGeoObjectItemModel>
)
