package unnamed

/** Switch for the SDK's local logcat output (logInfo, logDebug, logError...). */
object LogConfig {
    @JvmField
    var enabled: Boolean = false
}
