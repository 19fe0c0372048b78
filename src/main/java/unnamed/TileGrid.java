/*
 * Looks up tiles in a grid stored row-major from originX and originY with a fixed column count,
 * and derives a ground resolution from them. groundResolution maps location.b and location.a to a
 * grid cell through w28.E and w28.F with 10, falls back to the first non-null tile when that cell
 * has none, and divides by that tile's a, or by 1 if every entry is null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class TileGrid {
    public final ActivitySyncStateMapper mapper;
    public final int originX;
    public final int originY;
    public final int columns;
    public final tk5[] tiles;
    public static final TileGridCompanion parser = new TileGridCompanion();

    public TileGrid(ActivitySyncStateMapper mapper, int originX, int originY, int columns, tk5[] tiles) {
        this.mapper = mapper;
        this.originX = originX;
        this.originY = originY;
        this.columns = columns;
        this.tiles = tiles;
    }

    public final double groundResolution(f3a location) {
        location.getClass();
        int normalX = (int) w28.E(10, location.b);

        tk5 tile = getTile(normalX, (int) w28.F(10, location.a));
        if (tile == null) {
            tile = Arrays.stream(tiles).filter(Objects::nonNull).findFirst().orElse(null);
        }
        // Circumference in metres at this latitude, split over 2^10 tiles
        return 4.003017359204114E7 * Math.cos(Math.toRadians(location.a)) / 1024.0 / (tile != null ? tile.a : 1);
    }

    public final tk5 getTile(int i, int i2) {
        int columnIndex = i - originX;
        int rowIndex = i2 - originY;
        // Example: originX 5, originY 2, columns 4; cell (7, 3) is column 2, row 1, so the result
        // is tiles[1 * 4 + 2], that is tiles[6].
        if (columnIndex < 0 || columnIndex >= columns || rowIndex < 0) {
            return null;
        }
        int index = rowIndex * columns;

        if (index >= tiles.length) {
            return null;
        }
        return tiles[index + columnIndex];
    }
}
