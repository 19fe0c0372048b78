/*
 * A titled section holding a mutable, untyped photo list whose elements may be null.
 */
package unnamed

data class NearbyPhotosSection(val title: String, val photos: ArrayList<Any?>)
