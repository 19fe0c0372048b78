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
         * Display order of the list; an entry appears only if its key matches an available layer.
         */
        val layerOptions = listOf(
            NamedEntry("brinefenOSM", ValueEncoder.createOsmStyles(), "Trailmap OSM"),
            NamedEntry("bergfexOEK50", ValueEncoder.createOk50Style(), "Trailmap \u00d6K50"),
            NamedEntry(
                "basemap",
                MapStyleSet("Basemap", listOf(MapStyleEntry(ResourceLabel(2132018514), IconSource.fromDrawable(2131231727)))),
                "basemap",
            ),
            NamedEntry("brinefenIGN", ValueEncoder.createIgnScan25Style(), "IGN SCAN25"),
            NamedEntry("brinefenSwissTopo", ValueEncoder.createSwissMapStyle(), "Swiss"),
            NamedEntry("brinefenDTK", ValueEncoder.createDtk25Style(), "DTK 25"),
        )
    }

    /**
     * Shared with the parent fragment's view model; requireParentFragment throws if this fragment
     * is not nested in another.
     */
    private val layerViewModel by viewModels<LayerSelectionViewModel>(ownerProducer = { requireParentFragment() })

    override fun onStart() {
        super.onStart()
        // Set on each start, so the title returns when navigating back to this screen.
        setScreenTitle(TitleResource(R.string.map_layers_settings_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = MapLayerSelectionBinding.bind(view)

        // Reads the current value once; later changes to the available layers do not rebuild the
        // list.
        val styleMap = layerViewModel.body.availableLayers().value.associate { it.key to it.title }
        // Only layers the view model offers are listed; a missing title falls back to the default one.
        val items = buildList {
            for (layerOption in layerOptions) {
                if (styleMap.containsKey(layerOption.key)) {
                    val title = styleMap[layerOption.key] ?: layerOption.title
                    val ov = OverlayTitle(title)
                    val ig = ActionFunction(this@MapLayerSelectionFragment, layerOption, 22)
                    add(OptionalItemRequest(ov, ig))
                }
            }
        }
        binding.mapLayerSelectionList.adapter = ItemAdapter(*items.toTypedArray())
    }
}
