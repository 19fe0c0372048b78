package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Shared helpers: the Compose image call and a state flow with a start value. */
public final class UtilityHelpers {
    private UtilityHelpers() {
    }

    public static void drawImageWithBadge(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static MutableStateFlow readonlyStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** Adds the entry's value under key as a Pair, the form UsageTracker reads as an event extra. */
    public static void addParameter(java.util.Map.Entry<?, ?> entry, Object key, java.util.List<Object> list) {
        list.add(new kotlin.Pair<>(key, entry.getValue()));
    }
    /** The point at the fraction (fx, fy) of a web-mercator tile, fy from its north edge (the peak finder's tiles). */
    public static GeoPoint2 tileToLatLng(TileCoordinates tile, double fx, double fy) {
        double n = Math.pow(2.0, tile.getZ());
        double longitude = (tile.getX() + fx) / n * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * (tile.getY() + fy) / n))));
        return new GeoPoint2(latitude, longitude, null);
    }

    /** The web-mercator tile at the zoom that holds the point. */
    public static TileCoordinates latLngToTile(GeoPoint2 point, int zoom) {
        kotlin.Pair<Integer, Integer> tile = OfflineTileDownloadClient.Companion.tileOf(point.latitude, point.longitude, zoom);
        return new TileCoordinates(tile.getFirst(), tile.getSecond(), zoom);
    }

    /** Every tile of the rectangle the given tiles (of one zoom) span, row by row. */
    public static java.util.List<TileCoordinates> buildTileCover(java.util.List<TileCoordinates> tiles) {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (TileCoordinates tile : tiles) {
            minX = Math.min(minX, tile.getX());
            maxX = Math.max(maxX, tile.getX());
            minY = Math.min(minY, tile.getY());
            maxY = Math.max(maxY, tile.getY());
        }
        java.util.List<TileCoordinates> cover = new java.util.ArrayList<>();
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                cover.add(new TileCoordinates(x, y, tiles.get(0).getZ()));
            }
        }
        return cover;
    }
}
