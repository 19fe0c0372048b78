package unnamed

import android.content.Context
import android.location.Geocoder
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Looks a place up by its name with the platform [Geocoder]; null when it finds none. */
class GeocodeSearch(private val context: Context) {
    @Suppress("DEPRECATION")
    suspend fun search(name: String): GeoLocation? = withContext(Dispatchers.IO) {
        Geocoder(context).getFromLocationName(name, 1)?.firstOrNull()
            ?.let { GeoObjectIdentifier.Location(it.latitude, it.longitude) }
    }
}
