package unnamed

/**
 * UI state for sensor settings; user actions go back through eventSink.
 */
public data class SensorSettingsState(
    val sensors: List<Sensor>,
    val empty: SensorEmptyState?,
    val effects: Producer,
    val eventSink: (SensorSettingsEvents) -> Unit,
)
