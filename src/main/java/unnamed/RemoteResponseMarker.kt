/*
 * Extends ForecastRequestFactory and declares no members of its own.
 */
package unnamed

interface RemoteResponseMarker : ForecastRequestFactory
