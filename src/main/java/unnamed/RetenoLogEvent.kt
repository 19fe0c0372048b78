package unnamed

/**
 * Captures one log record: platform code, OS version, app version and device model are read at
 * construction, while deviceId and bundleId start null and are assigned later. The flags use bits
 * 7 (128) and 8 (256), so flags 384 give logLevel 1 (DEBUG) and a null errorMessage, and flags 0
 * give level 2 (INFO) and keep the message. Equality and hashing cover all nine properties, so
 * events differing only in deviceId are unequal. The text form maps codes to names, prints null
 * for unknown codes and FATAL for level 5, and shows platformName 1 as ANDROID.
 */
class RetenoLogEvent(message: String?, flags: Int) {
    val platformName: Int = 1
    val osVersion: String = osVersion()
    val appVersion: String? = appVersion()
    val deviceModel: String = deviceModel()
    val sdkVersion: String = "2.9.6"

    var deviceId: String? = null
    var bundleId: String? = null

    // Set flag bits mean that logLevel or errorMessage keep their defaults.
    var logLevel: Int = if (flags and DEFAULT_LOG_LEVEL_FLAG != 0) LOG_LEVEL_DEBUG else LOG_LEVEL_INFO
    var errorMessage: String? = if (flags and DEFAULT_ERROR_MESSAGE_FLAG != 0) null else message

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetenoLogEvent) return false

        return platformName == other.platformName &&
            osVersion == other.osVersion &&
            appVersion == other.appVersion &&
            deviceModel == other.deviceModel &&
            sdkVersion == other.sdkVersion &&
            deviceId == other.deviceId &&
            bundleId == other.bundleId &&
            logLevel == other.logLevel &&
            errorMessage == other.errorMessage
    }

    override fun hashCode(): Int {
        var result = platformName.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (bundleId?.hashCode() ?: 0)
        result = 31 * result + logLevel.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RetenoLogEvent(platformName=${when (platformName) {
            LOG_PLATFORM_NAME_ANDROID -> "ANDROID"
            LOG_PLATFORM_NAME_IOS -> "IOS"
            else -> null
        }}, osVersion=$osVersion, version=$appVersion, device=$deviceModel, sdkVersion=$sdkVersion," +
                " deviceId=$deviceId, bundleId=$bundleId, logLevel=${when (logLevel) {
            LOG_LEVEL_DEBUG -> "DEBUG"
            LOG_LEVEL_INFO -> "INFO"
            LOG_LEVEL_WARNING -> "WARNING"
            LOG_LEVEL_ERROR -> "ERROR"
            LOG_LEVEL_CRITICAL -> "FATAL"
            else -> null
        }}, errorMessage=$errorMessage)"
    }

    private companion object {
        const val LOG_PLATFORM_NAME_ANDROID = 1
        const val LOG_PLATFORM_NAME_IOS = 2

        const val LOG_LEVEL_DEBUG = 1
        const val LOG_LEVEL_INFO = 2
        const val LOG_LEVEL_WARNING = 3
        const val LOG_LEVEL_ERROR = 4
        const val LOG_LEVEL_CRITICAL = 5

        const val DEFAULT_LOG_LEVEL_FLAG = 1 shl 7
        const val DEFAULT_ERROR_MESSAGE_FLAG = 1 shl 8
    }
}
