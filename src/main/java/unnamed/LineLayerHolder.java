package unnamed;

import org.maplibre.android.style.layers.LineLayer;

public final class LineLayerHolder extends LayerHolder {
    public String name;

    public LineLayerHolder(LineLayer layer) {
        super(layer);
    }
}
