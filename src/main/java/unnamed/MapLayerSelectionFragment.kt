/*
 * Shows a settings list of map layers, and tapping a row opens that layer's legend. onViewCreated
 * keeps each layerOptions entry whose key is among the layer ids the LayerSelectionViewModel
 * reports, in layerOptions order, and gives each row a tap handler that calls showLegend. The view
 * model belongs to the parent fragment, so this screen shares its layer state.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.brinefen.tour.R
import com.brinefen.tour.databinding.MapLayerSelectionBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapLayerSelectionFragment : Fragment(R.layout.map_layer_selection) {

    companion object {
        /**
         * Each key is matched against a layer id. The third value serves as both the fallback row
         * title and the legend title.
         */
        val layerOptions = listOf(
            NamedEntry("brinefenOSM", MapLegendStyles.createOsmStyles(), "Trailmap OSM"),
            NamedEntry("bergfexOEK50", MapLegendStyles.createOk50Style(), "Trailmap \u00d6K50"),
            NamedEntry(
                "basemap",
                StylePreset("Basemap", listOf(StyleEntry(ResourceRef2(2132018514), IconHolder(2131231727)))),
                "basemap",
            ),
            NamedEntry("brinefenIGN", MapLegendStyles.createIgnScan25Style(), "IGN SCAN25"),
            NamedEntry("brinefenSwissTopo", MapLegendStyles.createSwissMapStyle(), "Swiss"),
            NamedEntry("brinefenDTK", MapLegendStyles.createDtk25Style(), "DTK 25"),
        )
    }

    /**
     * requireParentFragment throws IllegalStateException unless this fragment is hosted as a child
     * fragment.
     */
    private val layerViewModel by viewModels<LayerSelectionViewModel>(ownerProducer = { requireParentFragment() })

    override fun onStart() {
        super.onStart()
        ToolbarTitles.setTitle(this, TextResource(R.string.map_layers_settings_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = MapLayerSelectionBinding.bind(view)

        val styleMap = layerViewModel.body.availableLayers().value.associate { it.id to it.name }
        // Only layers the view model offers are listed; a missing title falls back to the default one.
        val items = buildList {
            for (layerOption in layerOptions) {
                if (styleMap.containsKey(layerOption.key)) {
                    val title = styleMap[layerOption.key] ?: layerOption.fallbackName
                    val ov = OverlayTitle(title)
                    add(ClickableSettingItem(ov, { showLegend(layerOption) }, 0))
                }
            }
        }
        binding.mapLayerSelectionList.adapter = SettingsItemAdapter(items.toTypedArray())
    }

    /** A row's tap (ActionFunction kind 22): opens the style's legend under the entry's name. */
    private fun showLegend(entry: NamedEntry) {
        // Throws ClassCastException if an entry's value is not a StylePreset.
        val mapStyle = entry.value as StylePreset
        val legend = MapLegendFragment()
        legend.mapLegend = mapStyle
        // The legend uses the entry's fixed name, even when the row showed the view model's name.
        legend.title = entry.fallbackName
        // The theme overlay is used for every legend but the default (basemap) one.
        legend.useThemeWrapper = mapStyle != MapLegendStyles.createDefaultStyle()
        FragmentNavigation.show(this, legend)
    }
}
