/*
 * Shows the device's current location as an address, coordinates and a compass, each fed by its
 * own flow from LocationViewModel and collected while the view is at least STARTED. The fragment
 * gives the view model a Geocoder before collection starts and requests location updates on every
 * view creation. The secondary button appears only when fine-location permission is missing. It
 * asks for that permission and starts updates once it is granted. The primary button navigates to
 * the share-position screen.
 */
package com.brinefen.tour.settings.ui.util

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.UtilCurrentLocationBinding
import unnamed.LocationViewModel
import unnamed.ResourceRef2
import unnamed.ToolbarTitles
import unnamed.launchAndRepeatWithViewLifecycle

@AndroidEntryPoint
class UtilCurrentLocationFragment : Hilt_UtilCurrentLocationFragment(R.layout.util_current_location) {

    /**
     * Scoped to the fragment, so it outlives view recreation while the binding does not.
     */
    private val viewModel: LocationViewModel by viewModels()

    private var binding: UtilCurrentLocationBinding? = null

    /**
     * Registered during construction, as the Activity Result API requires before the fragment is
     * created. A denial does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                viewModel.startLocationUpdates()
            }
        }

    override fun onResume() {
        super.onResume()

        ToolbarTitles.setTitle(this, ResourceRef2(2132019502))
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = UtilCurrentLocationBinding.bind(view)

        // Uses the application context so the Geocoder holds no reference to this fragment. It is
        // set before any collector starts.
        viewModel.geocoder = Geocoder(requireContext().applicationContext, Locale.getDefault())

        // collect suspends while its flow stays active, so each flow gets its own block to update
        // the UI independently.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.addressState.collect {
                // Safe calls are used because binding is null after onDestroyView.
                binding?.layoutInfoText?.text = it
            }
        }

        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.coordinatesState.collect { binding?.coordinatesView?.setPoint(it) }
        }

        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.locationFlow.collect { binding?.compassView?.currentLocation = it }
        }

        binding?.buttonPrimary?.setOnClickListener {
            findNavController().navigate(R.id.sharePositionFragment)
        }

        binding?.buttonSecondary?.setOnClickListener {
            // Permission is checked at click time. If it is already granted, updates start without
            // showing the dialog.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.startLocationUpdates()
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        viewModel.startLocationUpdates()

        // Visibility is computed once per view creation from the permission state at that moment.
        binding?.buttonSecondary?.isVisible = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED

        binding?.toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_24px)
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        }
    }
}
