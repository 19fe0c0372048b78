/*
 * Density resolution variant holding a nullable speed as its raw value.
 */
package unnamed

data class SpeedMax(val rawValue: Speed?) : DensityResolution()
