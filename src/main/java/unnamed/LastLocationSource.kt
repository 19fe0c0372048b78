// Written from its caller (SearchRepository.submitRecording, which sends the position it gets, or none): the
// device's last known position. The first commit types the repository's parameter as PermissionChecker, which has
// no such member.
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/** The newest position a location provider of the device knows, if it is at most [maxAgeSeconds] old. */
class LastLocationSource(private val context: Context) {
    fun getLocation(maxAgeSeconds: Long): GeoLocation? {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted) return null
        val newest = newestLastKnownLocation(context) ?: return null
        if (System.currentTimeMillis() - newest.time > maxAgeSeconds * 1000) return null
        return LatLng2(newest.latitude, newest.longitude)
    }
}

/** The newest fix any enabled location provider knows (the caller holds the location permission). */
@SuppressLint("MissingPermission")
fun newestLastKnownLocation(context: Context): Location? {
    val manager = context.getSystemService(LocationManager::class.java) ?: return null
    return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
}
