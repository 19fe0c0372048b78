// Written from their callers (UtilCurrentLocationFragment and its LocationViewModel): the current-location utility's
// location source, the preference that keeps the last position, the address states and the two views that show the
// address and the coordinates. No file of the tree holds them; names and shapes follow the calls.
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The address shown for the current position: loading (with the address shown before, if any) or found. */
sealed interface AddressState

data class AddressLoading(val address: String?) : AddressState

data class AddressLoaded(val address: String) : AddressState

/** The key of the last position the app read, kept by [PreferenceStore]. */
object LocationPreferenceKey {
    const val NAME = "last_location"
}

/** The app's stored preferences that screens observe; here the last position (as "latitude,longitude"). */
class PreferenceStore(context: Context) {
    private val prefs = context.getSharedPreferences("location_preferences", Context.MODE_PRIVATE)

    private fun read(key: LocationPreferenceKey): GeoLocation? = prefs.getString(key.NAME, null)
        ?.split(',')?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 2 }
        ?.let { LatLng2(it[0], it[1]) }

    fun put(key: LocationPreferenceKey, location: GeoLocation) {
        prefs.edit().putString(key.NAME, "${location.latitude},${location.longitude}").apply()
    }

    fun observe(key: LocationPreferenceKey): Flow<GeoLocation?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key.NAME) trySend(read(key))
        }
        trySend(read(key))
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

/**
 * The device's position from the platform's location manager: the newest last known fix of an enabled provider,
 * then each update, while the caller collects. Each position is kept in [PreferenceStore]. Without a location
 * permission nothing comes.
 */
class LocationRepository(private val context: Context, private val store: PreferenceStore) {
    @SuppressLint("MissingPermission")
    private fun locations(): Flow<GeoLocation> = callbackFlow {
        val manager = context.getSystemService(LocationManager::class.java)
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (manager == null || !granted) {
            close()
            return@callbackFlow
        }
        val providers = manager.getProviders(true)
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?.let { trySend(LatLng2(it.latitude, it.longitude)) }
        val listener = LocationListener { trySend(LatLng2(it.latitude, it.longitude)) }
        providers.forEach { manager.requestLocationUpdates(it, 1000L, 0f, listener, Looper.getMainLooper()) }
        awaitClose { manager.removeUpdates(listener) }
    }

    suspend fun collectLocation(action: suspend (GeoLocation) -> Unit) {
        locations().collect {
            store.put(LocationPreferenceKey, it)
            action(it)
        }
    }
}

/** The address line of the current-location utility: a spinner while the address loads, then the address. */
class AddressInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val spinner = ProgressBar(context)
    private val label = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(spinner)
        addView(label)
    }

    var text: AddressState = AddressLoading(null)
        set(value) {
            field = value
            spinner.visibility = if (value is AddressLoading) View.VISIBLE else View.GONE
            label.text = when (value) {
                is AddressLoading -> value.address.orEmpty()
                is AddressLoaded -> value.address
            }
        }
}

/** The coordinates of the current position, as the view model formats them. */
class CoordinatesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    fun setPoint(point: String) {
        text = point
    }
}
