/*
 * Turns a coordinate into a GeonamePlace using the Android Geocoder, choosing the listener-based
 * lookup on API 33 and up and a blocking lookup on the IO dispatcher below that. Any failure is
 * logged and, like a missing backend or an address with no usable name, yields null.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PlatformReverseGeocoder(private val context: Context) {
    private val geocoder by lazy { Geocoder(context) }

    suspend fun reverseGeocode(latitude: Double, longitude: Double): GeonamePlace? {
        if (!Geocoder.isPresent()) return null
        val address = runCatching {
            fromLocationSuspend(latitude, longitude)
        }.onFailure { throwable ->
            Timber.e(throwable, "PlatformReverseGeocoder: unable to name $latitude/$longitude")
        }.getOrNull() ?: return null
        // The most specific name wins: with no feature name but a locality present, the locality
        // is used; with none of the four, the result is null.
        val name = address.featureName
            ?: address.locality
            ?: address.subAdminArea
            ?: address.adminArea
            ?: return null
        return GeonamePlace(
            0L,
            name,
            "",
            null,
            "",
            address.countryName,
            address.adminArea ?: address.subAdminArea,
            LatLng2(latitude, longitude),
            null,
        )
    }

    @SuppressLint("NewApi")
    suspend fun fromLocationSuspend(latitude: Double, longitude: Double): Address? {
        return if (Build.VERSION.SDK_INT >= 33) {
            // Stays suspended until AddressGeocodeListener resumes the continuation; at most one
            // result is requested.
            suspendCoroutine { continuation ->
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1,
                    AddressGeocodeListener(continuation),
                )
            }
        } else {
            withContext(Dispatchers.IO) {
                fromLocationFallback(latitude, longitude)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun fromLocationFallback(latitude: Double, longitude: Double): Address? {
        // A null list and an empty list both give null.
        return geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
    }
}
