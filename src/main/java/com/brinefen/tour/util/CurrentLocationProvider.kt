/*
 * Receives device location updates from the fused location provider while the owning lifecycle is
 * resumed. The client is created in onStart, updates are requested in onResume and removed in
 * onPause, so onStart must run before onResume. Updates go to a callback built with this provider
 * and are delivered on the main looper.
 */
package com.brinefen.tour.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import geo.GeoLocation

class CurrentLocationProvider(
    private val context: Context,
    val onLocationChanged: (location: LocationReport) -> Unit,
) : DefaultLifecycleObserver {
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val locationCallback = LocationUpdateCallback(this)

    override fun onStart(owner: LifecycleOwner) = owner.run {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }

    @SuppressLint("MissingPermission")
    override fun onResume(owner: LifecycleOwner) {
        // Location permission must already be granted when this runs, because the lint check for
        // it is suppressed here.
        fusedLocationClient.requestLocationUpdates(
            LocationRequest.Builder(100, 100L)
                .build(),
            locationCallback,
            Looper.getMainLooper(),
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    data class LocationReport(
        val location: GeoLocation,
        val accuracy: Float,
    )
}
