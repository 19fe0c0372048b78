/*
 * Declares a point that is both a GeoLocation2 and a GeoLocation and reports an integer type,
 * which may be null.
 */
package unnamed

interface TypedGeoPoint : GeoLocation2, GeoLocation  {
    fun type(): Int?
}
