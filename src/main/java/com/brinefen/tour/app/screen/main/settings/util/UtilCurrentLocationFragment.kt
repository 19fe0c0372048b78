/*
 * Shows the device's current location and address next to a compass, and asks for fine-location
 * permission when it is missing. onViewCreated gives the view model a Geocoder, collects its
 * address and location flows, wires the share and permission buttons, requests the current
 * location and shows the permission prompt only when ACCESS_FINE_LOCATION is not granted. onResume
 * registers the compass with its sensors and onPause unregisters it, so the sensors report only
 * while the screen is resumed. binding is valid only between onViewCreated and onDestroyView.
 */
package com.brinefen.tour.app.screen.main.settings.util

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.brinefen.tour.R
import il.TitleHelper
import java.util.Locale
import kj.FragmentUtilsCurrentLocationBinding
import mv.DisplayText
import mv.LifecycleCollector
import zl.AddressFlowCollector
import zl.BaseUtilLocationFragment
import zl.CoordinatesInputViewModel
import zl.LocationBackClickListener
import zl.LocationFlowCollector
import zl.LocationPermissionCallback
import zl.LocationPermissionClickListener
import zl.LocationShareClickListener

class UtilCurrentLocationFragment : BaseUtilLocationFragment(R.layout.fragment_utils_current_location) {

    var binding: FragmentUtilsCurrentLocationBinding? = null
    val viewModel: CoordinatesInputViewModel by viewModels()

    /**
     * The launcher is created in a property initializer, so it is registered while the fragment is
     * being constructed, before it reaches CREATED, as the Activity Result API requires.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), LocationPermissionCallback(this))

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        val compass = binding!!.compassView.compass
        if (compass != null) {
            // The single-argument unregisterListener removes the compass from every sensor, so
            // both registrations made in onResume are undone.
            compass.sensorManager?.unregisterListener(compass)
        }
    }

    override fun onResume() {
        super.onResume()
        TitleHelper.setTitle(this, DisplayText.ScreenTitle(R.string.title_current_location))
        val compass = binding!!.compassView.compass
        if (compass != null) {
            val sensorManager = compass.sensorManager
            // The same listener is registered for the accelerometer and the magnetometer at the
            // game rate; each resume adds both again after onPause removed them.
            sensorManager?.registerListener(compass, compass.accelerometer, SensorManager.SENSOR_DELAY_GAME)
            sensorManager?.registerListener(compass, compass.magnetometer, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentUtilsCurrentLocationBinding.bind(view)

        // The application context is used here because the view model can outlive this fragment's
        // view.
        viewModel.geocoder = Geocoder(requireContext().applicationContext, Locale.getDefault())
        val addressFlow = viewModel.addressFlow
        LifecycleCollector.launchOnLifecycle(this, Lifecycle.State.STARTED, AddressFlowCollector(addressFlow, null, this))
        val locationFlow = viewModel.locationFlow
        LifecycleCollector.launchOnLifecycle(this, Lifecycle.State.STARTED, LocationFlowCollector(locationFlow, null, this))

        binding!!.shareButton.setOnClickListener(LocationShareClickListener(this))
        binding!!.permissionNeeded.setOnClickListener(LocationPermissionClickListener(this))

        viewModel.loadCurrentLocation()
        // isGone is true when permission is granted, which hides the prompt; when permission is
        // denied, the prompt stays visible. The check runs only when the view is created.
        binding!!.permissionNeeded.isGone = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val toolbar = binding!!.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener(LocationBackClickListener(this))
    }
}
