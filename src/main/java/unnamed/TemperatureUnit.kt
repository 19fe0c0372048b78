/*
 * Two units; ordinals follow declaration order: Celsius 0, Fahrenheit 1.
 */
package unnamed

enum class TemperatureUnit {
    Celsius,
    Fahrenheit
}
