/*
 * Single-method interface, so a lambda can receive a display name and location.
 */
package unnamed

public fun interface ResultCallback2 {
    public fun onResult(displayName: String, location: GeoLocation)
}
