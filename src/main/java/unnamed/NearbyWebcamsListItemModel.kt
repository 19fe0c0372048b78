/*
 * Value holding a list item's title and its untyped webcam entries.
 */
package unnamed

data class NearbyWebcamsListItemModel(val title: String, val webcams: List<Any?>)
