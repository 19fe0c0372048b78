/*
 * Shows an avalanche region warning as Compose content inside a map bottom sheet and mirrors the
 * view model's state onto the map. The view model is built through its Hilt factory from the
 * navigation arguments and is first touched when the Compose content is created. After the view
 * exists, its events trigger deeplink navigation or closing, while two derived state flows keep
 * one outline line and one rating marker on the map. Each overlay is replaced by its id, so
 * updates never stack duplicates.
 */
package com.brinefen.tour.app.screen.avalancheWarning

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import feature.AvalancheRegionWarningFragmentArgs
import feature.AvalancheRegionWarningState
import feature.MapBottomSheetFragment
import geo.GeoPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import map.navigateTo
import mapcontent.MapOverlay
import marker.AvalancheRatingIcon
import sheet.BottomSheet
import theme.BergfexTheme
import units.dp
import warning.AvalancheScaleRating

@AndroidEntryPoint
class AvalancheRegionWarningFragment : MapBottomSheetFragment() {

    /**
     * Read lazily, so the arguments are only parsed when the view model factory first asks for
     * them.
     */
    private val args by navArgs<AvalancheRegionWarningFragmentArgs>()

    /**
     * Clears the arrow resource in the inherited bottom sheet configuration.
     */
    override val bottomSheetConfig: BottomSheet.Config.() -> Unit = {
        arrowResId = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        val showContent = remember { mutableStateOf(false) }
        val navController = remember { findNavController() }
        // Remembered once, so the baseline stays the destination current at first composition even
        // after later navigation.
        val startDestinationId = remember { navController.currentDestination?.id }

        // The content is only shown while the sheet's own destination is the current one.
        DisposableEffect(navController) {
            // Called on every destination change, and once on registration when a destination is
            // current, so the content shows only while this baseline destination is on top.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                showContent.value = destination.id == startDestinationId
            }
            navController.addOnDestinationChangedListener(listener)
            // Unregisters when the composition leaves, so the listener does not outlive this
            // content.
            onDispose {
                navController.removeOnDestinationChangedListener(listener)
            }
        }

        BergfexTheme {
            AvalancheRegionWarningScreen(
                viewModel = viewModel,
                isVisible = showContent.value,
            )
        }
    }.apply {
        // Full width but wrap-content height, so the sheet is sized by the composed content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * The creation callback hands the navigation args to the assisted factory; the delegate is
     * lazy, so creation happens on first access in onCreateView.
     */
    private val viewModel: AvalancheRegionWarningViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AvalancheRegionWarningViewModel.Factory> { factory ->
                factory.create(args)
            }
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        viewModel.events.onEach { event ->
            when (event) {
                is AvalancheRegionWarningEvent.OpenDeeplink -> navigateTo(event.deeplink)
                AvalancheRegionWarningEvent.Close -> findNavController().navigateUp()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Emits the outline string; distinctUntilChanged skips redrawing an identical outline.
        viewModel.state.regionNameFlow()
            .distinctUntilChanged()
            .onEach { outline ->
                mapContent = mapContent.filter { it.id != "avalanche_region_outline" } + MapOverlay.Line(
                    id = "avalanche_region_outline",
                    coordinates = outline,
                    strokeColor = Color.parseColor("#009BFF"),
                    strokeWidth = 2.dp,
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Fires for any change of the position and rating pair, so a rating change alone also
        // rebuilds the marker bitmap and moves the camera.
        viewModel.state.regionStyleFlow()
            .distinctUntilChanged()
            .onEach { (position, rating) ->
                mapContent = mapContent.filter { it.id != "avalanche_warning_marker" } + MapOverlay.Marker(
                    id = "avalanche_warning_marker",
                    icon = MapOverlay.Marker.Icon.FromBitmap(
                        AvalancheRatingIcon.createBitmap(requireContext(), rating, 0.5f),
                    ),
                    position = position,
                    anchor = MapOverlay.Marker.Anchor.Center,
                )
                getMapControllerSuspend().moveCamera(position)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Blank outlines become null and are dropped, so an empty outline never replaces the current
     * line.
     */
    private fun Flow<AvalancheRegionWarningState>.regionNameFlow(): Flow<String> = map { state ->
        state.outline.takeIf { it.isNotBlank() }
    }.filterNotNull()

    /**
     * Pairs compare by value, which is what lets distinctUntilChanged downstream suppress repeated
     * position and rating updates.
     */
    private fun Flow<AvalancheRegionWarningState>.regionStyleFlow(): Flow<Pair<GeoPoint, AvalancheScaleRating>> = map { state ->
        state.position to state.rating
    }.filterNotNull()
}
