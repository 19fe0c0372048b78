/*
 * Sensor settings UI state bundling the sensors, an optional empty state, an effects flow and an
 * event sink.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

public data class SensorSettingsState(
    val sensors: List<Sensor>,
    val empty: SensorEmptyState?,
    val effects: Flow<Any?>,
    val eventSink: (SensorSettingsEvents) -> Unit,
)
