package unnamed

import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * ViewModel for managing location data, including geocoding and formatting coordinates.
 */
class LocationViewModel(
    val locationRepository: LocationRepository, // Location repository
    val settings: UserSettings, // User settings
    preferenceStore: PreferenceStore
) : ViewModel() {

    // Coordinates followed by a link to the location on Google Maps
    var mapsUrl: String? = null

    // Geocoder instance for converting latitude/longitude to an address
    var geocoder: Geocoder? = null

    val locationFlow = preferenceStore.observe(LocationPreferenceKey).map { it }

    // State to hold the address text
    val addressState = MutableStateFlow<AddressState>(AddressLoading(null))

    // State to hold the formatted coordinates
    val coordinatesState = MutableStateFlow("")

    init {
        // Start collecting location updates as soon as the ViewModel is initialized
        startLocationUpdates()
    }

    /**
     * Starts collecting location updates from the repository.
     */
    fun startLocationUpdates() {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared.
        viewModelScope.launch {
            locationRepository.collectLocation { updateWithLocation(it) }
        }
    }

    /**
     * Updates the UI states based on the provided GeoLocation.
     * Performs geocoding and formats coordinates for display.
     *
     * @param location The GeoLocation data to process.
     */
    suspend fun updateWithLocation(location: GeoLocation) {
        Timber.d("updateWithLocation $location")

        // Perform geocoding on a background thread to avoid blocking UI
        val address = withContext(Dispatchers.IO) {
            // With no geocoder set, the address is empty and AddressLoaded is still published.
            val geocoder = geocoder ?: return@withContext ""
            try {
                // Asks for at most one result. A null list falls back to location.toString(), and
                // any exception gives an empty string.
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    ?.joinToString("\n\n") { it.getAddressLine(0) }
                    ?: location.toString()
            } catch (e: Exception) {
                ""
            }
        }
        // Published even when geocoding failed, so the state always leaves loading after an
        // update.
        addressState.value = AddressLoaded(address)

        // Format coordinates on a background thread
        coordinatesState.value = withContext(Dispatchers.IO) {
            "${location.latitude}, ${location.longitude}"
        }

        val coordinates = AppUtilities.formatCoordinates(location, CoordinateFormat.degreesMinutesSeconds)

        // Coordinates are rounded to at most four decimals, and commas become dots for
        // decimal-comma locales. "%%2C" emits a literal %2C between the values, e.g. 52.520008,
        // 13.404954 gives q=52.52%2C13.405.
        mapsUrl = coordinates + '\n' + "https://maps.google.com/maps?q=%s%%2C%s&z=15".format(
            DecimalFormat("#.####").format(location.latitude).replace(",", "."),
            DecimalFormat("#.####").format(location.longitude).replace(",", ".")
        )
    }
}
