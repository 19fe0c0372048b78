/*
 * Holds one shared PlatformCallbackHelper, built from byte 26, as DEFAULT_CONFIG.
 */
package unnamed

interface ConfigHolder2 {
    companion object {
        val DEFAULT_CONFIG = PlatformCallbackHelper(26.toByte())
    }
}
