// Written from its callers (TrackImporter, computeStatistics): what the statistics of an imported track depend on.
package unnamed

/** A stretch between two points counts as moving when its speed reaches minMovingSpeed (assumed: no caller shows the rule). */
data class StatisticsSettings(val minMovingSpeed: Speed)

interface StatisticsSettingsSource {
    fun currentSettings(): StatisticsSettings
}
