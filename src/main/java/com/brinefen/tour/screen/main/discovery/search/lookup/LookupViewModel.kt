/*
 * Turns the Lookup argument into one screen state by reverse geocoding it once, when the view
 * model is created. The state goes from null to Loading, then to either a Result or NotFound, and
 * is published through a read-only StateFlow that the fragment collects. A geocoding error is
 * logged and treated as "no address", so the Result falls back to the argument's own name or a
 * formatted coordinate string. NotFound is set only when no Result can be built. The location
 * property is declared before init, so it is read before the coroutine starts.
 */
package com.brinefen.tour.screen.main.discovery.search.lookup

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.navigation.Lookup
import coordinates.GeoPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import format.LocationNameFormatter
import geo.LatLng
import geocoding.LocationRepository
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import result.Result
import timber.log.Timber

@HiltViewModel
class LookupViewModel @Inject constructor(
    private val repository: LocationRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts as null until the launched coroutine sets Loading.
     */
    private val mutableState = MutableStateFlow<UiState?>(null)
    val exposedState: StateFlow<UiState?> = mutableState

    /**
     * Construction fails if "input" is missing or null, so the view model never starts loading
     * without a location.
     */
    private val location: Lookup = run {
        if (!savedStateHandle.contains("input")) {
            throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(Lookup::class.java) &&
            !Serializable::class.java.isAssignableFrom(Lookup::class.java)
        ) {
            throw UnsupportedOperationException(
                Lookup::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        savedStateHandle.get<Lookup>("input")
            ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
    }

    init {
        viewModelScope.launch {
            mutableState.value = UiState.Loading

            // Declared var so a failed lookup can be replaced below.
            var geocodeResult = repository.reverseGeocode(location.latitude, location.longitude)
            val geocodeError = geocodeResult.exceptionOrNull()
            if (geocodeError != null) {
                Timber.e(geocodeError, "Unable to reverse geocode %s", location)
                // Downgrading the error to an empty success shows a fallback title instead of
                // closing the screen.
                geocodeResult = Result.Success(null)
            }

            val stateResult: Result<UiState.Result> = when (geocodeResult) {
                is Result.Success -> try {
                    // A null address means the geocoder returned nothing for this point.
                    val address = geocodeResult.value
                    Result.Success(
                        if (address != null) {
                            UiState.Result(
                                title = address.title,
                                region = address.region,
                                country = address.country,
                                location = LatLng(address.latitude, address.longitude),
                            )
                        } else {
                            // Fallback title is the argument's name, else the formatted
                            // coordinates. If both are null, the !! throws, the catch turns that
                            // into a failure, and the state becomes NotFound.
                            UiState.Result(
                                title = (location.name
                                    ?: LocationNameFormatter.format(GeoPoint(location.latitude, location.longitude)))!!,
                                region = null,
                                country = null,
                                location = LatLng(location.latitude, location.longitude),
                            )
                        }
                    )
                } catch (e: Exception) {
                    // Cancellation is rethrown so that clearing the view model stops the coroutine
                    // instead of being logged and reported as NotFound.
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }
                is Result.Error -> Result.failure(geocodeResult.exception)
            }

            when (stateResult) {
                is Result.Success -> mutableState.value = stateResult.value
                is Result.Error -> {
                    Timber.e(stateResult.exception, "Unable to reverse geocode %s", location)
                    // The fragment reacts to NotFound by popping back after its minimum display
                    // time.
                    mutableState.value = UiState.NotFound
                }
            }
        }
    }

    /**
     * Loading drives the shimmer, NotFound closes the screen, and Result carries the fields bound
     * to the layout.
     */
    sealed class UiState {
        data object Loading : UiState()
        data object NotFound : UiState()
        data class Result(
            val title: String,
            val region: String? = null,
            val country: String? = null,
            val location: LatLng,
        ) : UiState()
    }
}
