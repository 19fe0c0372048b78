/*
 * Immutable holder that pairs a MapLibre RasterLayer with two name strings, set once in the
 * constructor without checks.
 */
package unnamed;

import org.maplibre.android.style.layers.RasterLayer;

public final class RasterLayerEntry {
   public final String sourceName;
   public final String layerName;
   public final RasterLayer layer;

   public RasterLayerEntry(String sourceName, String layerName, RasterLayer layer) {
      this.sourceName = sourceName;
      this.layerName = layerName;
      this.layer = layer;
   }
}
