package unnamed;

import com.google.gson.JsonObject;
import org.maplibre.geojson.Point;

/**
 * A map item at a position, as the item change listeners and predicates see it.
 */
public class MapPosition {
    public Point point;
    public JsonObject properties;
    public Point latLng;
}
