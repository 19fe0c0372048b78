// Written from its caller (ScopedSuspendTask mode 4): an optional provider of the map's location updates setting,
// which the map's entry point hands on as a set (MapEntryPoint.mapSettingsProviders); no file implements one, so
// the map takes its fallback (false).
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface MapSettingsProvider {
    fun settings(): StateFlow<*>
}
