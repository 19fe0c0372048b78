/*
 * Shows an avalanche region warning as a Compose bottom sheet and mirrors the view model's state
 * onto the shared map. View model events either pop the back stack or show an error. State changes
 * replace the region outline and the warning marker, keyed by fixed ids, and recenter the map. All
 * collectors run in the view lifecycle scope, so they stop when the view is destroyed.
 */
package com.brinefen.tour.screen.avalancheWarning

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import common.showError
import icons.AvalancheSymbolIcon
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import mapcontent.MapContent
import regionwarning.AvalancheRegionWarningBaseFragment
import regionwarning.AvalancheRegionWarningFragmentArgs
import regionwarning.BottomSheetConfigLambda
import regionwarning.DestinationVisibilityEffect
import sheet.BottomSheetConfig
import theme.AppTheme
import ui.composeView
import units.dp
import viewmodel.ViewModelExtrasProducer

class AvalancheRegionWarningFragment : AvalancheRegionWarningBaseFragment() {
    override val bottomSheetConfig: (BottomSheetConfig.Builder) -> Unit = BottomSheetConfigLambda(0)

    private val args: AvalancheRegionWarningFragmentArgs by navArgs()

    private val viewModel: AvalancheRegionWarningViewModel by viewModels(
        extrasProducer = ViewModelExtrasProducer(1, this),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = composeView(this) {
            // Remembered so the flag and controller survive recomposition. The same flag object
            // goes to both the visibility effect and the content, so both share one visibility
            // value.
            val showSheet = remember { mutableStateOf(false) }
            val navController = remember { findNavController() }
            // Destination that was current when the sheet was first composed
            val startDestinationId = remember { navController.currentBackStackEntry?.destination?.id }
            DisposableEffect(navController, DestinationVisibilityEffect(showSheet, startDestinationId, navController))
            AppTheme {
                AvalancheRegionWarningContent(showSheet, this@AvalancheRegionWarningFragment)
            }
        }
        // Full width but content height, so the sheet sizes itself to the composed warning rather
        // than filling its container.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collected after the view exists, because both handlers touch navigation or UI that need
        // a live view.
        viewModel.events.onEach { event ->
            when (event) {
                AvalancheRegionWarningEvent.Close -> findNavController().popBackStack()
                is AvalancheRegionWarningEvent.ShowError -> showError(event.error)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Blank outlines are dropped, so an empty value keeps the previous line on the map, and
        // distinctUntilChanged skips redraws when only other state fields change.
        viewModel.state
            .mapNotNull { state -> state.regionOutline.takeUnless { it.isBlank() } }
            .distinctUntilChanged()
            .onEach { outline ->
                mapContent = mapContent.filterNot { it.id == "avalanche_region_outline" } +
                    MapContent.Line("avalanche_region_outline", outline, Color.parseColor("#009BFF"), 2.dp)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The pair is compared as a whole, so the marker is rebuilt when either the position or
        // the symbol changes. Filtering by id first keeps at most one warning marker in the map
        // content.
        viewModel.state
            .mapNotNull { state -> state.position to state.warningSymbol }
            .distinctUntilChanged()
            .onEach { (position, symbol) ->
                mapContent = mapContent.filterNot { it.id == "avalanche_warning_marker" } +
                    MapContent.Marker(
                        "avalanche_warning_marker",
                        MapContent.Marker.Icon.FromBitmap(AvalancheSymbolIcon.createBitmap(requireContext(), symbol, 0.5f)),
                        position,
                        MapContent.Marker.Anchor.Center,
                    )
                // Runs after the marker swap for every emitted pair, so a symbol-only change also
                // recenters the map on the same position.
                getMapControllerSuspend().moveTo(position)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
