/*
 * Holds one log record: device and SDK identification, numeric platform and log-level codes, and
 * an optional error message. The constructor rejects a zero code for either. toString prints both
 * codes as names, while equals and hashCode use the raw numbers across all ten fields, so equal
 * events always hash alike.
 */
package unnamed

class RetenoLogEvent2(
    val rowId: String?,
    val platformName: Int,
    val osVersion: String,
    val version: String?,
    val device: String,
    val sdkVersion: String,
    val deviceId: String?,
    val bundleId: String?,
    val logLevel: Int,
    val errorMessage: String?,
) {
    /**
     * Rejection surfaces as NullPointerException, not IllegalArgumentException, so catch that type
     * around construction.
     */
    init {
        // Platform and log level are 1-based codes; 0 is rejected.
        if (platformName == 0) throw NullPointerException()
        if (logLevel == 0) throw NullPointerException()
    }

    override fun toString(): String {
        // Codes 1 to 5 map to level names; any other nonzero value, for example 7, prints the text
        // null.
        val level = when (logLevel) {
            1 -> "DEBUG"
            2 -> "INFO"
            3 -> "WARNING"
            4 -> "ERROR"
            5 -> "FATAL"
            else -> "null"
        }
        // The printed name is RetenoLogEventDb, and platformName is shown as ANDROID, IOS or null,
        // not as its number.
        return "RetenoLogEventDb(rowId=$rowId, platformName=${when (platformName) { 1 -> "ANDROID"; 2 -> "IOS"; else -> null }}, osVersion=$osVersion, version=$version, device=$device, sdkVersion=$sdkVersion, deviceId=$deviceId, bundleId=$bundleId, logLevel=$level, errorMessage=$errorMessage)"
    }

    /**
     * Mirrors equals field by field; null fields add 0, and both codes hash as plain ints.
     */
    override fun hashCode(): Int {
        // With rowId null the result starts at 0, and Int.hashCode is the value itself, so
        // platformName 1 leaves result at 31 * 0 + 1 = 1 after the next step.
        var result = rowId?.hashCode() ?: 0
        result = 31 * result + platformName.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + device.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (bundleId?.hashCode() ?: 0)
        result = 31 * result + logLevel.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; the codes
     * compare as numbers, not as their printed names.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetenoLogEvent2) return false

        if (rowId != other.rowId) return false
        if (platformName != other.platformName) return false
        if (osVersion != other.osVersion) return false
        if (version != other.version) return false
        if (device != other.device) return false
        if (sdkVersion != other.sdkVersion) return false
        if (deviceId != other.deviceId) return false
        if (bundleId != other.bundleId) return false
        if (logLevel != other.logLevel) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }
}
