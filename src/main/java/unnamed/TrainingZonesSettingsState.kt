/*
 * Data class that wraps the list of training zone items for the settings screen.
 */
package unnamed

data class TrainingZonesSettingsState(
    val models: List<TrainingZoneItem>
)
