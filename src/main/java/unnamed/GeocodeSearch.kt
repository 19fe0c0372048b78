// Written from its caller (DeepLinkResolver, geo:0,0?q=<name> links); a failing geocoder (offline, no backend) finds
// nothing and is logged, as PlatformReverseGeocoder treats it (assumed).
package unnamed

import android.content.Context
import android.location.Geocoder
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/** Looks a place up by its name with the platform [Geocoder]; null when it finds none. */
class GeocodeSearch(private val context: Context) {
    @Suppress("DEPRECATION")
    suspend fun search(name: String): GeoLocation? = withContext(Dispatchers.IO) {
        runCatching { Geocoder(context).getFromLocationName(name, 1) }
            .onFailure { Timber.e(it, "GeocodeSearch: unable to find $name") }.getOrNull()?.firstOrNull()
            ?.let { GeoObjectIdentifier.Location(it.latitude, it.longitude) }
    }
}
