/*
 * Streams fused device-orientation updates while the owner is resumed. The client is obtained on
 * start. Updates are requested on resume and removed on pause, so onStart must come first.
 * OrientationCallback receives this listener, and its updates are delivered on a dedicated
 * single-thread executor.
 */
package com.brinefen.tour.feature.arpeakfinder

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedOrientationProviderClient
import com.google.android.gms.location.LocationServices
import java.util.concurrent.Executors
import orientation.OrientationCallback

class OrientationListener(
    private val context: Context,
    private val onHeadingChanged: (HeadingReport) -> Unit,
) :
    DefaultLifecycleObserver {
    /**
     * Assigned only in onStart, so an onResume or onPause before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fusedOrientationProviderClient: FusedOrientationProviderClient
    private val locationCallback = OrientationCallback(this)
    private val callbackExecutor = Executors.newSingleThreadExecutor()

    override fun onStart(owner: LifecycleOwner) {
        fusedOrientationProviderClient = LocationServices.getFusedOrientationProviderClient(context)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The builder takes the sampling period in microseconds, so 5000 means 5 ms, about 200
        // updates per second.
        val request = DeviceOrientationRequest.Builder(5000L).build()
        fusedOrientationProviderClient.requestOrientationUpdates(
            request,
            callbackExecutor,
            locationCallback
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        fusedOrientationProviderClient.removeOrientationUpdates(locationCallback)
    }

    data class HeadingReport(val heading: Double, val accuracy: Float)
}
