/*
 * Holds a Celsius temperature with its min and max, any of which may be null.
 */
package unnamed

data class TemperatureEntity(
    val valueCelsius: Float?,
    val valueCelsiusMin: Float?,
    val valueCelsiusMax: Float?,
)
