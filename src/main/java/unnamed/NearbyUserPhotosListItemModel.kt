/*
 * Holds a title together with its list of nearby user photo banner images.
 */
package unnamed

data class NearbyUserPhotosListItemModel(val title: String, val bannerImages: ArrayList<NearbyUserPhotoBannerImageModel>)
