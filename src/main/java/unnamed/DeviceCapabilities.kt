/*
 * Two boolean flags, exposed to Java as plain fields through @JvmField.
 */
package unnamed

data class DeviceCapabilities(@JvmField val airPressure: Boolean, @JvmField val gyroscope: Boolean)
