package unnamed;

import org.maplibre.android.geometry.LatLng;

/** A parsed coordinate with the format it was written in. */
public final class ParsedCoordinate {
    public final LatLng point;
    public final CoordinateFormatType format;

    public ParsedCoordinate(LatLng point, CoordinateFormatType format) {
        this.point = point;
        this.format = format;
    }
}
