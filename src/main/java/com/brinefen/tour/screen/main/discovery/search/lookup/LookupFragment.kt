/*
 * Shows what lies at a picked map location. onStart drops a search pin at the coordinates from the
 * navigation argument and moves the camera there, and onStop removes that pin again. onViewCreated
 * binds the layout and collects the view model's state: it runs the shimmer while loading, binds a
 * result, or pops back after a not-found state. A long press on the map opens a new lookup for the
 * pressed coordinates, while plain taps are left unhandled.
 */
package com.brinefen.tour.screen.main.discovery.search.lookup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseMapFragment
import com.brinefen.tour.R
import com.brinefen.tour.databinding.FragmentSearchLookupBinding
import com.brinefen.tour.navigation.Lookup
import com.brinefen.tour.screen.main.discovery.search.lookup.LookupViewModel.UiState
import com.brinefen.tour.screen.main.mapController
import com.brinefen.tour.screen.main.mapMarkers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import directions.LookupResultAction
import extensions.launchAndCollectLatestIn
import kotlinx.coroutines.delay
import map.MapClickListener
import map.MapMarker
import map.MarkerHandler
import nav.safeNavigate
import units.dp
import kotlin.math.max

@AndroidEntryPoint
class LookupFragment : BaseMapFragment(R.id.nav_host_fragment, R.layout.fragment_search_lookup), MapClickListener {
    private val viewModel: LookupViewModel by viewModels()
    private val args: LookupFragmentArgs by navArgs()

    /**
     * Moment the view appeared, so a not-found state leaves the screen no sooner than 1.5 s after
     * it was shown.
     */
    private var viewCreatedTime: Long = 0
    /**
     * Id of the pin added in onStart, or null when this screen has no pin on the map, so onStop
     * removes only the pin it added.
     */
    private var pinId: Long? = null

    override val applyTopInset: Boolean
        get() = false

    init {
        bottomsheet {
            // The sheet is set up before any view exists: it starts collapsed with a 210 dp peek
            // height.
            state(BottomSheetBehavior.STATE_COLLAPSED, stateSetting.value)
            peekHeight(210.dp, peekHeightSetting.value)
        }
    }

    override fun onStart() {
        super.onStart()

        val lookupLocation = args.input
        pinId = mapMarkers.addPin(
            MapMarker.Pin(
                MarkerHandler.Icon.Resource("search-pin", R.drawable.ic_search_pin),
                MarkerHandler.Position(lookupLocation.latitude, lookupLocation.longitude),
                null,
            )
        )

        mapController.moveCamera(lookupLocation.latitude, lookupLocation.longitude, 12.0, 200)
    }

    override fun onStop() {
        super.onStop()

        // Clearing the id keeps onStart and onStop paired, so each restart adds exactly one pin
        // and a second stop removes nothing.
        pinId?.let { mapMarkers.removePin(it) }
        pinId = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchLookupBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this

        viewCreatedTime = System.currentTimeMillis()

        viewModel.exposedState.launchAndCollectLatestIn(this) {
            if (it == UiState.NotFound) {
                // Remaining wait to reach 1.5 s after view creation, floored at zero; created at
                // t=1000 and NotFound at t=1800 gives 700 ms, while NotFound at t=3000 gives 0.
                val backTime = max(0L, viewCreatedTime + 1_500 - System.currentTimeMillis())
                delay(backTime)
                findNavController().popBackStack()
            } else {
                // Loading or the initial null casts to null, which clears any bound result.
                binding.result = it as? UiState.Result
            }

            val isLoading = it is UiState.Loading
            binding.loading = isLoading
            if (isLoading) binding.shimmer.startShimmer()
            else binding.shimmer.stopShimmer()
        }

        // The listener is added here and removed in onDestroyView, so it lives only as long as the
        // view.
        mapController.addListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapController.removeListener(this)
    }

    /**
     * Returns false so plain taps are not marked as handled.
     */
    override fun onMapClick(latitude: Double, longitude: Double): Boolean = false

    override fun onMapLongClick(latitude: Double, longitude: Double): Boolean {
        findNavController().safeNavigate(
            LookupResultAction(Lookup(latitude, longitude, null)),
            null
        )
        // Marks the long press as handled after navigating.
        return true
    }
}
