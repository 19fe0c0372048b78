/*
 * Contract for adding and removing CaptureRequest2 listeners for configuration changes.
 */
package unnamed

interface ConfigurationChangeRegistry {
    fun addOnConfigurationChangedListener(listener: CaptureRequest2)
    fun removeOnConfigurationChangedListener(listener: CaptureRequest2)
}
