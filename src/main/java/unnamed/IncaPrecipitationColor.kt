package unnamed

/**
 * One legend entry of `inca_precipitation_colors`.
 */
data class IncaPrecipitationColor(@JvmField val label: Float?, @JvmField val color: String?)
