package unnamed

/**
 * Device details for a user activity: app and SDK versions, model, manufacturer and capabilities.
 */
data class UserActivityDeviceInfoEntity(
    @JvmField val userActivityId: Long,
    @JvmField val appVersion: String,
    @JvmField val sdkVersion: Int,
    @JvmField val deviceModel: String,
    @JvmField val manufacturer: String,
    @JvmField val capabilities: DeviceCapabilities,
)
