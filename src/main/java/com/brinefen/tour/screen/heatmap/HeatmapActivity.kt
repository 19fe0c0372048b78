/*
 * Shows a full-screen map with a heatmap overlay and a toolbar with an up button. The activity is
 * a LayersProvider that exposes a read-only StateFlow of map layers. The flow starts with just the
 * dim layer. Each emission of the view model's layers replaces it with the dim layer followed by
 * one HeatmapLayer wrapping them. The map is composed inside a ComposeView and starts at the
 * device's last known location.
 */
package com.brinefen.tour.screen.heatmap

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import gi.LayerSource.Heatmap.HeatmapLayer
import gi.LayerSource.Heatmap.HeatmapType
import gi.LayersProvider
import gi.MapLayer
import gi.Overlay.DimLayer
import ji.BoundingBox
import ji.MapPositions
import k8.EdgeToEdgeCallback
import kj.applyEdgeToEdge
import kj.isNightMode
import kj.setLightSystemBars
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import la0.ViewFinder
import lu.MapLoadHandler
import mo.MapView
import nn.HeatmapBinding
import qi.MapState
import uk.LastLocation
import vr.BaseActivity
import vr.HeatmapViewModel
import vr.InsetsListener

class HeatmapActivity : BaseActivity(), LayersProvider {

    private var _binding: HeatmapBinding? = null
    /**
     * Throws once onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<HeatmapViewModel>()

    // Black layer at 30% opacity covering the whole world, drawn below the heatmap
    private val dimLayer = DimLayer("dimLayer", BoundingBox(90.0, -90.0, 180.0, -180.0), -16777216, 0.3f, null)
    /**
     * Starts with only the dim layer, so the map is dimmed before the view model emits.
     */
    private val layersFlow = MutableStateFlow(listOf<MapLayer>(dimLayer))
    /**
     * Read-only view of layersFlow, so consumers of layers cannot write to it.
     */
    private val mapLayersFlow: StateFlow<List<MapLayer>> = layersFlow
    override val layers get() = mapLayersFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyEdgeToEdge(EdgeToEdgeCallback(3, this))
        setLightSystemBars(!isNightMode())

        val view = layoutInflater.inflate(R.layout.activity_heatmap, null, false)
        // The app bar is only checked for presence and is not kept in the binding.
        if (ViewFinder.findChildView(R.id.appbar, view) as AppBarLayout? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.appbar)
            )
        }
        val mapViewHolder = ViewFinder.findChildView(R.id.map_view_holder, view) as ComposeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.map_view_holder)
            )
        val toolbar = ViewFinder.findChildView(R.id.toolbar, view) as MaterialToolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        // The inflated root must be a ConstraintLayout, or this cast throws.
        _binding = HeatmapBinding(view as ConstraintLayout, mapViewHolder, toolbar)

        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(this))

        binding.mapViewHolder.setContent {
            val mapState = MapState(MapPositions.fromLocation(LastLocation.get(this@HeatmapActivity)))
            // Keyed on the activity, so recompositions reuse the same load handler.
            val onLoad = remember(this@HeatmapActivity) { MapLoadHandler(1, this@HeatmapActivity) }
            MapView(
                mapProperties = mapState,
                styleUrl = "https://tiles.example/styles/outdoor-osm/style.json",
                modifier = Modifier,
                onLoad = onLoad
            )
        }

        // Enabling home-as-up makes the toolbar's arrow send android.R.id.home, which
        // onOptionsItemSelected handles.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            n()
        }

        // Each emission rebuilds the whole list. For example, an emission L gives [dimLayer,
        // HeatmapLayer(Heatmap, L)], which keeps the dim layer first. The collection is tied to
        // lifecycleScope, so it runs until the activity is destroyed, including while stopped.
        viewModel.layers.onEach {
            layersFlow.value = listOf<MapLayer>(dimLayer) + HeatmapLayer(HeatmapType.Heatmap, layers = it)
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released after the superclass teardown.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like the system back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
