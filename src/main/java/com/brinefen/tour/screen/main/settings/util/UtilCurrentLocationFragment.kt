/*
 * Shows the device's current address, a compass, a share button and a prompt for location
 * permission. The view model receives a Geocoder. Two collectors then turn its address flow and
 * state flow into location text and spinner changes, and some states trigger GPS or permission
 * requests or a new location check. onViewCreated must run before onResume and onPause, because
 * both dereference binding to register and unregister the compass listener on the accelerometer
 * and magnetometer.
 */
package com.brinefen.tour.screen.main.settings.util

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.brinefen.tour.R
import dt.AddressState
import dt.LocationBaseFragment
import dt.LocationViewModel
import dt.NavigationListener
import dt.GpsClickListener
import dt.ShareClickListener
import dt.PermissionResultCallback
import java.util.Locale
import kj.LifecycleCollectors
import kj.ToolbarTitleState
import ms.ToolbarTitleHelper
import nn.UtilCurrentLocationBinding

class UtilCurrentLocationFragment : LocationBaseFragment(R.layout.fragment_utils_current_location) {

    private var binding: UtilCurrentLocationBinding? = null

    private val locationViewModel by viewModels<LocationViewModel>()

    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The permission result goes to PermissionResultCallback.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Unregisters the listener that onResume registered, so the sensors stop delivering while
        // the screen is paused. A null listener or sensorManager skips this step.
        with(binding!!) {
            compassView.compassListener?.let { listener ->
                listener.sensorManager?.unregisterListener(listener)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ToolbarTitleHelper.setTitle(
            fragment = this, ToolbarTitleState.TitleResource(
                titleId = R.string.title_current_location
            )
        )

        with(binding!!) {
            compassView.compassListener?.let { listener ->
                val sensorManager = listener.sensorManager
                // Both sensors use SENSOR_DELAY_GAME. If sensorManager is null, nothing is
                // registered and the compass gets no readings.
                sensorManager?.registerListener(listener, listener.accelerometer, SensorManager.SENSOR_DELAY_GAME)
                sensorManager?.registerListener(listener, listener.magnetometer, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = UtilCurrentLocationBinding.bind(view)

        with(locationViewModel) {
            // The application context keeps the Geocoder from holding this fragment's activity. It
            // is assigned before either collector is launched.
            geocoder = Geocoder(
                requireContext().applicationContext,
                Locale.getDefault()
            )
            LifecycleCollectors.launchInLifecycle(this@UtilCurrentLocationFragment, Lifecycle.State.STARTED) {
                // Success and Failure both write their string into the location view and hide the
                // spinner. Loading shows the spinner with the location-not-enabled text until one
                // of them arrives.
                addressFlow.collect { addressState ->
                    when (addressState) {
                        is AddressState.SuccessState -> {
                            binding!!.location.text = addressState.address
                            binding!!.loadingSpinner.visibility = View.GONE
                        }
                        is AddressState.FailureState -> {
                            binding!!.location.text = addressState.errorMessage
                            binding!!.loadingSpinner.visibility = View.GONE
                        }
                        AddressState.LoadingState -> {
                            binding!!.location.text = getText(R.string.error_location_not_enabled)
                            binding!!.loadingSpinner.visibility = View.VISIBLE
                        }
                    }
                }
            }
            LifecycleCollectors.launchInLifecycle(this@UtilCurrentLocationFragment, Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    when (state) {
                        LocationViewModel.State.AskToEnableGPS -> {
                            requestGps()
                        }
                        LocationViewModel.State.AskToEnablePermission -> {
                            requestPermission()
                        }
                        LocationViewModel.State.GpsDisabledState -> {
                            binding!!.location.text = getString(R.string.gps_not_enabled_message)
                        }
                        LocationViewModel.State.LocationDetectionState -> {
                            binding!!.location.text = getText(R.string.error_location_not_enabled)
                            binding!!.loadingSpinner.visibility = View.VISIBLE
                        }
                        // LocationReadyState, PermissionRequest and ShareLocationState leave the
                        // view untouched here.
                        LocationViewModel.State.LocationReadyState -> {}
                        LocationViewModel.State.PermissionGrantedState -> {
                            // A newly granted permission re-runs the view model's location check,
                            // so detection continues without another tap.
                            checkLocationState()
                        }
                        LocationViewModel.State.PermissionNeededState -> {
                            binding!!.location.text = getText(R.string.no_location_permission_message)
                        }
                        is LocationViewModel.State.PermissionRequest -> {}
                        LocationViewModel.State.ShareLocationState -> {}
                    }
                }
            }
        }

        binding!!.shareButton.setOnClickListener(ShareClickListener(fragment = this@UtilCurrentLocationFragment))
        binding!!.permissionNeeded.setOnClickListener(GpsClickListener(fragment = this@UtilCurrentLocationFragment))

        // The first location check, issued only after both collectors are launched.
        locationViewModel.checkLocationState()

        // Visibility is decided once per view creation from ACCESS_FINE_LOCATION alone. A later
        // grant does not hide the prompt through this code, and a grant of coarse location only
        // still leaves it visible.
        binding!!.permissionNeeded.visibility = if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding!!.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding!!.toolbar.setNavigationOnClickListener(NavigationListener(0, this))
    }
}
