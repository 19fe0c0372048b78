/*
 * Lists two location providers, each with a provider name string, and names GPS_LOCATION as the
 * default.
 */
package unnamed;

public enum LocationProvider {
    FUSED("fused"),
    GPS_LOCATION("gps");

    public static final ActivitySyncStateMapper syncStateMapper = new ActivitySyncStateMapper((byte) 9);
    public static final LocationProvider DEFAULT = GPS_LOCATION;
    public final String providerName;

    LocationProvider(String str) {
        this.providerName = str;
    }
}
