/*
 * Location provider abstraction covering a one-shot fetch from a LocationRequest, availability,
 * heading, continuous observation and a suspending offset.
 */
package unnamed

import com.google.android.gms.location.LocationRequest

interface LocationSource3 {
    fun fetchLocation(request: LocationRequest): Any

    fun isAvailable(): Boolean

    fun getHeading(): Float

    fun observeLocation(observer: LocationObserver): Any

    suspend fun applyOffset(offset: Float): Any?
}
