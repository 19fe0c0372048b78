/*
 * Shows a tour heatmap screen whose main content is a Compose view under a toolbar. onViewCreated
 * finds the app bar, compose view and toolbar, wraps them in binding2, then starts flows tied to
 * the view lifecycle. Every filter change clears the loaded activities. Loading, dim-layer and
 * busy states are combined into a map layer list, and busy state shows or hides a toolbar spinner.
 * A back callback handles back presses only while the view model's dim-layer list is non-empty.
 * onDestroyView drops binding2, and the busy collector reads it null-safely.
 */
package com.brinefen.tour.maps.ui.heatmap

import androidx.lifecycle.coroutineScope
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.color.MaterialColors
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinefen.tour.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.milliseconds
import unnamed.DisplayUnits
import unnamed.GeoBounds
import unnamed.HeatmapScreenContent
import unnamed.HeatmapViewModel
import unnamed.HiltFragment
import unnamed.HeatmapCallback
import unnamed.MapCameraController
import unnamed.DimLayerStyle
import unnamed.HeatmapTrackLayer
import unnamed.LocationSample
import unnamed.TourHeatmapInfo
import unnamed.east
import unnamed.north
import unnamed.south
import unnamed.west
import unnamed.Provider4
import unnamed.ResumableFlow
import unnamed.SensorSettingsBinding
import unnamed.ThrowUtils
import unnamed.ViewClickAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class HeatmapFragment : HiltFragment(9) {

    override fun injectMembers() {
        (generatedComponent() as HeatmapCallback).injectHeatmapFragment(this)
    }

    lateinit var binding: Provider4
    /**
     * Set only after all three views are found, and cleared in onDestroyView so the fragment does
     * not keep the old view hierarchy.
     */
    var binding2: SensorSettingsBinding? = null
    var mapProvider: MapCameraController? = null

    val viewModel: HeatmapViewModel by viewModels()

    companion object {
        const val INITIAL_STATE = 0
        val ANIMATION_DURATION = 350.milliseconds

        // Widens the bounds so that each axis spans at least 0.06.
        @JvmStatic
        fun expandToMinimumSpan(bounds: GeoBounds): GeoBounds {
            val west = bounds.west
            val east = bounds.east
            val north = bounds.north
            val south = bounds.south
            // Example: north 48.02 and south 48.00 give a span of 0.02, so 0.04 is missing and
            // 0.02 is added on each side, giving 48.04 and 47.98. A span already at or over 0.06
            // gives a negative value, which is clamped to 0 and leaves that axis unchanged.
            val latMissing = 0.06 - (north - south)
            val latPadding = (if (latMissing < 0.0) 0.0 else latMissing) / 2.0
            val lonMissing = 0.06 - (east - west)
            val lonPadding = (if (!(lonMissing < 0.0)) lonMissing else 0.0) / 2.0
            // The constructor order is north, south, east, west, matching dimLayer's full-globe
            // bounds of 90, -90, 180, -180.
            return GeoBounds(north + latPadding, south - latPadding, east + lonPadding, west - lonPadding)
        }

        /** The loaded activities' points, each activity's a line; those without points are left out. */
        @Suppress("UNCHECKED_CAST")
        fun heatmapTracks(loaded: List<TourHeatmapInfo>): List<List<LocationSample>> =
            loaded.map { it.coordinates as List<LocationSample> }.filter { it.isNotEmpty() }
    }

    
    /**
     * Covers the whole globe in black with the value 0.3f, and is always the first layer emitted.
     */
    val dimLayer = DimLayerStyle("dimLayer", GeoBounds(90.0, -90.0, 180.0, -180.0), Color.BLACK, 0.3f, null)
    /**
     * Starts with only the dim layer. The combined collector later replaces it with the dim layer
     * plus one HeatmapTrackLayer built from the loaded activities. It is recomputed whenever
     * loading, the view model's dim state or busy state emits.
     */
    val dimLayerState = MutableStateFlow(listOf(dimLayer))

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding2 = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        
        // Holds the ID of the next view to look up. Each successful lookup moves it on, so a
        // failure reports the first missing view.
        var missingId = R.id.appBarLayout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) != null) {
            missingId = R.id.contentView
            val contentView = ViewBindings.findChildViewById<ComposeView>(view, R.id.contentView)
            if (contentView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    this.binding2 = SensorSettingsBinding(view as ConstraintLayout, contentView, toolbar, 3)
                    val heatmapViewModel = viewModel
                    val screenWidthDp = this.resources.configuration.screenWidthDp
                    // A width of 0 means the screen width is undefined, so only positive widths
                    // are stored.
                    if (screenWidthDp > 0) {
                        heatmapViewModel.defaultZoomSeconds = screenWidthDp
                    }
                    
                    // Starts disabled. The dim-layer collector enables it while that list is
                    // non-empty, and back presses then go to multiSelectBackPressed instead of the
                    // default handling.
                    val callback = object : OnBackPressedCallback(false) {
                        override fun handleOnBackPressed() = viewModel.multiSelectBackPressed()
                    }
                    // Registered against the view lifecycle, so the callback is removed when the
                    // view is destroyed.
                    this.requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, callback)
                    
                    // Collect the dim layer state together with the back callback
                    ResumableFlow(
                        viewModel.dimLayerState,
                        { picked -> callback.isEnabled = (picked as List<*>).isNotEmpty(); Unit },
                        3
                    ).launchIn(this.viewLifecycleOwner.lifecycle.coroutineScope)
                   
                    // Set up toolbar
                    (binding2!!.secondaryView as MaterialToolbar).let {
                        it.setNavigationIcon(R.drawable.ic_back)
                        it.setNavigationOnClickListener(ViewClickAction(this, 13))
                        // Menu item ID 2 holds a small spinner as its action view. The busy-state
                        // collector looks it up by this ID to toggle its visibility.
                        val progressItem = it.menu.add(0, 2, 0, "")
                        progressItem.actionView = FrameLayout(it.context).apply {
                            // Adds 8dp of horizontal padding on each side of the 20dp square
                            // spinner.
                            val x = DisplayUnits.dpToPx(8.0f)
                            this.setPadding(x, 0, x, 0)
                            ProgressBar(this.context, null, android.R.attr.progressBarStyleSmall).apply {
                                val size = DisplayUnits.dpToPx(20.0f)
                                layoutParams = FrameLayout.LayoutParams(size, size)
                                // The tint comes from a theme attribute, with black as the
                                // fallback.
                                indeterminateTintList = ColorStateList.valueOf(MaterialColors.getColor(this, 2130968915, Color.BLACK))
                            }.let { this.addView(it) }
                        }
                        // The value 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the item stays in the
                        // toolbar instead of the overflow menu.
                        progressItem.setShowAsAction(2)
                        // Stays hidden until the busy flow emits true.
                        progressItem.isVisible = false
            
                        it.menu.add(0, 1, 0, R.string.generic_filter).apply {
                            setIcon(R.drawable.ic_filter_list)
                            icon?.setTint(MaterialColors.getColor(binding2!!.secondaryView as MaterialToolbar, 2130968873, Color.BLACK))
                            setShowAsAction(2)
                        }
                    }
            
                    // Observe filter changes
                    ResumableFlow(
                        viewModel.filterReadOnly,
                        { viewModel.clearActivities() },
                        3
                    ).launchIn(this.viewLifecycleOwner.lifecycle.coroutineScope)


                    // Set up ComposeView content
                    (binding2!!.contentView as ComposeView).let { composeView ->
                        composeView.setContent(HeatmapScreenContent(this, 0))
                    }
            
                    // Observe combined state: loading, dim layer, busy
                    ResumableFlow(
                        combine(
                            viewModel.loadingStateReadOnly,
                            viewModel.dimLayerState,
                            viewModel.busyStateReadOnly
                        ) { loaded, _, _ -> listOf(dimLayer, HeatmapTrackLayer(heatmapTracks(loaded))) },
                        { layers -> (dimLayerState as MutableStateFlow<Any?>).value = layers; Unit },
                        3
                    ).launchIn(this.viewLifecycleOwner.lifecycle.coroutineScope)
                   
                    // Observe busy state changes
                    ResumableFlow(
                        viewModel.busyStateReadOnly,
                        { busy -> (binding2?.secondaryView as MaterialToolbar?)?.menu?.findItem(2)?.isVisible = busy as Boolean; Unit },
                        3
                    ).launchIn(this.viewLifecycleOwner.lifecycle.coroutineScope)
                    // Returns so that success skips the failure below.
                    return
                }
            }
        }
        // Reached only when a lookup returned null. It reports the full resource name of that
        // view.
        ThrowUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
