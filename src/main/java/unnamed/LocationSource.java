package unnamed;

/**
 * The location provider the recording settings select: GPS or the fused provider (stored by ordinal).
 */
public enum LocationSource {
    GpsLocation,
    Fused,
}
