package unnamed;

/**
 * The two places a location value can come from: GPS or the elevation model.
 */
public enum LocationSource {
    GPS,
    ELEVATION_MODEL,
}
