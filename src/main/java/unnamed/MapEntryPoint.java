package unnamed;

import java.util.Set;

// The map's entry point into the app graph (AppGraph), read by the map's setup (ScopedSuspendTask mode 4) and the
// main screen's map (MainMapHost: MapLibre's set-up and the selected map style).
public interface MapEntryPoint {
    Set<MapSettingsProvider> mapSettingsProviders();

    MapStyleRepository mapStyleRepository();

    MapCacheSetup mapCacheSetup();
}
