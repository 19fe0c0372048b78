package unnamed

/**
 * One legend entry of `inca_temperature_colors`.
 */
data class IncaTemperatureColor(
    @JvmField val label: Float?,
    @JvmField val color: String?,
    @JvmField val colorLabel: String?,
)
