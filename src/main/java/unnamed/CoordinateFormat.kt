package unnamed

/** How coordinates are shown (the app setting). */
enum class CoordinateFormat { decimalDegrees, degreesMinutesSeconds, degreesDecimalMinutes, utm }
