/*
 * Displays an interactive map with a heatmap of points drawn over a full-map dim overlay. The
 * activity acts as the map's LayersProvider: the map registers it in onMapReady and reads the
 * layers StateFlow. Each point list from the view model's events replaces the whole layer list,
 * always with the dim layer first. It also sets system bar appearance from the theme, applies
 * window insets and maps the toolbar up button to back navigation.
 */
package com.brinefen.tour.app.screen.heatmap

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.databinding.ActivityHeatmapBinding
import extensions.doOnApiVersionTooLow
import extensions.isDarkTheme
import extensions.setLightSystemBars
import geo.BoundingBox
import geo.toCoordinate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import layers.DataLayer
import layers.HeatmapLayer
import layers.LayersProvider
import layers.OverlayLayer
import location.defaultPosition
import mapstate.MapViewState
import mapui.InteractiveMap

class HeatmapActivity : BaseActivity(), LayersProvider {
    private val viewModel by viewModels<HeatmapViewModel>()

    private var binding: ActivityHeatmapBinding? = null

    /**
     * The bounds use the latitude and longitude extremes of ±90 and ±180, so the overlay spans the
     * whole map.
     */
    private val dimLayer = OverlayLayer.Dim(
        "dimLayer",
        BoundingBox(90.0, -90.0, 180.0, -180.0),
        Color.BLACK,
        0.3f,
        null,
    )

    /**
     * Starts with only the dim layer, so the map is dimmed before any points arrive.
     */
    private val layersState = MutableStateFlow(listOf<HeatmapLayer>(dimLayer))

    override val layers: StateFlow<List<HeatmapLayer>> = layersState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        doOnApiVersionTooLow {
            WindowInsetsControllerCompat(window, window.decorView)
                .isAppearanceLightNavigationBars = true
        }
        // System bar icons are set to light appearance only when the app is not in dark theme.
        setLightSystemBars(!isDarkTheme())

        binding = ActivityHeatmapBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, HeatmapInsetsListener(this))

        binding!!.apply {
            mapViewHolder.setContent {
                val activity = this@HeatmapActivity
                // The onMapReady lambda is remembered per activity, so recomposition does not hand
                // the map a new callback; the map then pulls its layers from this activity.
                InteractiveMap(
                    MapViewState(defaultPosition(activity).toCoordinate()),
                    "https://tiles.maps.example/styles/outdoor-osm/style.json",
                    Modifier,
                    onMapReady = remember(activity) { { map -> map.setLayersProvider(activity) } },
                )
            }

            // The toolbar must be installed as the support action bar first, otherwise
            // supportActionBar is null and the up-button settings are skipped.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // The dim layer always stays below the heatmap points
        viewModel.events.onEach { points ->
            layersState.value = listOf<HeatmapLayer>(dimLayer) +
                    DataLayer.Points.Layer(DataLayer.Points.Style.Heatmap, points)
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button triggers normal back handling and returns true to consume the event; every
        // other item goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
