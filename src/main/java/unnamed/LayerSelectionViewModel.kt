// Written from its caller (MapLayerSelectionFragment, which takes it from its parent, the settings tab, as the older
// tree's LegendViewModel exposed its map definition repository): the map layer list's view model.
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/** Holds no state; exposes the map style repository as [body]. */
class LayerSelectionViewModel(val body: MapStyleRepository) : ViewModel()

/** The catalogue's maps, as the repository builds them from the stored (else the shipped) catalogue. */
fun MapStyleRepository.availableLayers(): StateFlow<List<MapStyle>> = getUserFlow()
