/*
 * A single-method callback that receives a string key together with a location coordinate.
 */
package unnamed

fun interface LocationCallback {
    fun onResult(key: String, location: LocationCoordinate3DImpl)
}
