/*
 * An enum with two constants, CLIENT_UUID at ordinal 0 and ANDROID_ID at ordinal 1.
 */
package unnamed

enum class DeviceMode {
    CLIENT_UUID,
    ANDROID_ID,
}
