/*
 * Loads the last known location once, when the view model is created, and publishes a resolved
 * address line and formatted coordinates through two state flows. loadLastLocation runs in
 * viewModelScope: it marks the address as loading, asks the repository for a location, and either
 * reports an error or passes the location to updateWithLocation. That method does the geocoder
 * lookup and the formatting on the IO dispatcher, sets addressState before coordinatesState, and
 * then builds locationInfo as shareable text.
 */
package com.brinefen.tour.screen.main.settings.util

import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coordinates.formatCoordinates
import formatter.UnitFormatter
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.LastLocationRepository
import resource.Resource
import timber.log.Timber

class UtilCurrentLocationViewModel(
    private val lastLocationRepository: LastLocationRepository,
    private val unitFormatter: UnitFormatter,
) : ViewModel() {
    /**
     * Starts as Loading so that observers see a pending state before the coroutine launched from
     * init has run.
     */
    val addressState = MutableStateFlow<Resource<String>>(Resource.Loading(null))
    val coordinatesState = MutableStateFlow("")

    /**
     * Stays null until a location has been processed; after that it holds the coordinates line
     * followed by a map query link.
     */
    var locationInfo: String? = null
    /**
     * Assigned from outside; while it is null, lookupAddress returns an empty string, so
     * addressState becomes Success with "" rather than Error.
     */
    var geocoder: Geocoder? = null

    init {
        loadLastLocation()
    }

    private suspend fun updateWithLocation(location: Location) {
        Timber.d("updateWithLocation $location")
        // getFromLocation is a blocking geocoder call, so it runs on the IO dispatcher instead of
        // the main thread.
        val address = withContext(Dispatchers.IO) { lookupAddress(location) }
        addressState.value = Resource.Success(address)

        val coordinatesText = withContext(Dispatchers.IO) { lookupCoordinates(location) }
        coordinatesState.value = coordinatesText

        locationInfo = buildString {
            appendLine(formatCoordinates(location.latitude, location.longitude))
            // DecimalFormat follows the default locale and may write a comma, as in "48,1371"; the
            // replace turns it into "48.1371" so the query stays numeric. "%%2C" becomes the
            // encoded comma "%2C" between latitude and longitude, and "#.####" keeps at most four
            // decimals.
            append(
                "https://maps.google.com/maps?q=%s%%2C%s&z=15".format(
                    DecimalFormat("#.####").format(location.latitude).replace(",", "."),
                    DecimalFormat("#.####").format(location.longitude).replace(",", "."),
                )
            )
        }
    }

    // Resolves the first address line for the location, empty if none is known.
    private fun lookupAddress(location: Location): String {
        val address = geocoder?.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        return address?.getAddressLine(0).orEmpty()
    }

    private fun lookupCoordinates(location: Location): String =
        formatCoordinates(location.latitude, location.longitude)

    private fun loadLastLocation() {
        viewModelScope.launch {
            addressState.value = Resource.Loading(null)
            val location = lastLocationRepository.getLastLocation()
            if (location == null) {
                // A missing location leaves coordinatesState empty and locationInfo null; only
                // addressState reports the failure.
                addressState.value = Resource.Error(null, IllegalStateException())
                return@launch
            }

            updateWithLocation(location)
        }
    }
}
