/*
 * Persists push settings in shared preferences: the default channel, app version and build number,
 * the FCM token, the notifications flag and the registration flag. Device-specific values also go
 * into the device info holder's own preferences, and its device id is rebuilt by copying it with
 * the changed field. notificationsEnabledFlow starts from the stored flag and is updated by
 * setNotificationsEnabled. The FCM token is read from storage first and fetched from
 * FirebaseMessaging only when the stored one is empty. awaitDeviceInfo polls until another
 * component fills in the device id.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

class PushSettingsRepository(
    private val context: Context,
    private val preferences: PushPreferences,
    private val deviceInfo: DeviceInfoHolder
) : AppInfoSource {

    override fun setDefaultNotificationChannel(defaultChannel: String?) {
        logInfo(TAG, "saveDefaultNotificationChannel(): ", "defaultChannel = [", defaultChannel, "]")
        // Passing null to putString removes the key, so a later getDefaultNotificationChannel
        // returns the empty default.
        preferences.sharedPreferences.edit().putString("notification_channel_default", defaultChannel).apply()
    }

    override fun getAppVersion(): String {
        val version = preferences.sharedPreferences.getString("app_version", "")
        logInfo(TAG, "getAppVersion(): ", "result = ", version)
        return version ?: ""
    }

    override fun setAppVersion(version: String?) {
        logInfo(TAG, "saveAppVersion(): ", "version = [", version, "]")
        preferences.sharedPreferences.edit()?.putString("app_version", version)?.apply()
    }

    /**
     * Queries the package manager on every access and can throw NameNotFoundException.
     */
    private val packageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    override fun setExternalUserId(externalUserId: String?) {
        logInfo("xpf", "setExternalUserId(): ", "externalUserId = [", externalUserId, "]")
        logInfo(TAG, "saveExternalDeviceId(): ", "id = [", externalUserId, "]")
        deviceInfo.preferences.sharedPreferences.edit()?.putString("external_user_id", externalUserId)?.apply()
        val currentDeviceId = deviceInfo.deviceId
        logInfo(
            "gq4", "withExternalUserId(): ",
            "currentDeviceId = [", currentDeviceId, "], externalUserId = [", externalUserId, "]"
        )
        // A blank id is kept as an empty string
        val normalizedId = if (externalUserId != null && externalUserId.isBlank()) "" else externalUserId
        // Only the device id gets the normalized value: "  " is saved as "  " in preferences but
        // becomes "" in the device id. Null stays null.
        deviceInfo.deviceId = currentDeviceId.copy(externalUserId = normalizedId)
    }

    override fun setDeviceIdSuffix(suffix: String?) {
        logInfo("xpf", "setDeviceIdSuffix(): ", "suffix = [", suffix, "]")
        logInfo(TAG, "saveDeviceIdSuffix(): ", "suffix = [", suffix, "]")
        deviceInfo.preferences.sharedPreferences.edit()?.putString("device_suffix", suffix)?.apply()
        val currentDeviceId = deviceInfo.deviceId
        logInfo(
            "gq4", "withDeviceIdSuffix(): ",
            "currentDeviceId = [", currentDeviceId, "], suffix = [", suffix, "]"
        )
        // Unlike the external user id, the suffix is copied unchanged, with no blank
        // normalization.
        deviceInfo.deviceId = currentDeviceId.copy(suffix = suffix)
    }

    /**
     * Seeded once during construction from the stored flag. Preference writes that bypass
     * setNotificationsEnabled do not reach it.
     */
    private val notificationsEnabledFlow = MutableStateFlow<Boolean>(areNotificationsEnabled())

    override fun getDeviceInfo(): DeviceId {
        return deviceInfo.deviceId
    }

    override fun getDefaultNotificationChannel(): String {
        val defaultChannel = preferences.sharedPreferences.getString("notification_channel_default", "") ?: ""
        logInfo(TAG, "getDefaultNotificationChannel(): ", "defaultChannel = ", defaultChannel)
        return defaultChannel
    }

    override fun getAppBuildNumber(): Long {
        // Returns 0 when no build number has been saved.
        val buildNumber = preferences.sharedPreferences.getLong("app_build_number", 0L)
        logInfo(TAG, "getAppBuildNumber(): ", "result = ", buildNumber)
        return buildNumber
    }

    override fun setAppBuildNumber(buildNumber: Long) {
        logInfo(TAG, "saveAppBuildNumber(): ", "version = [", buildNumber, "]")
        preferences.sharedPreferences.edit()?.putLong("app_build_number", buildNumber)?.apply()
    }

    override fun getNotificationsEnabledFlow(): StateFlow<Boolean> {
        return notificationsEnabledFlow
    }

    override suspend fun getFcmToken(): String {
        val fcmToken = preferences.sharedPreferences.getString("fcm_token", "") ?: ""
        logInfo(TAG, "getFcmToken(): ", "token = ", fcmToken)
        // An empty stored token, including the "" saved when auto-init is off, causes a new fetch
        // on every call.
        if (fcmToken.isNotEmpty()) {
            return fcmToken
        }

        logInfo(TAGS, "getAndSaveFreshFcmToken(): ", "")
        // A failed or skipped fetch gives null, which is returned as an empty string.
        return getAndSaveFreshFcmToken() ?: ""
    }

    override suspend fun awaitDeviceInfo(): DeviceId {
        // Wait until the device id has been filled in
        while (currentCoroutineContext().isActive && deviceInfo.deviceId.fullId == "") {
            delay(30)
        }

        return getDeviceInfo()
    }

    override fun markDeviceRegistered() {
        logInfo(TAG, "saveDeviceRegistered(): ", "registered = [", true, "]")
        preferences.sharedPreferences.edit().putBoolean("device_registered", true).apply()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun getPackageInfo(): PackageInfo {
        return packageInfo
    }

    override fun areNotificationsEnabled(): Boolean {
        val enabled = preferences.sharedPreferences.getBoolean("notifications_enabled", false)
        logInfo(TAG, "isNotificationsEnabled(): ", enabled)
        return enabled
    }

    private suspend fun getAndSaveFreshFcmToken(): String? {
        val firebaseMessaging = FirebaseMessaging.getInstance()

        // With auto-init off, an empty token is saved and null returned, so getFcmToken yields ""
        // and tries again next time.
        if (firebaseMessaging.isAutoInitEnabled.not()) {
            logDebug(TAGS, "setting AutoInitEnabled = false. cannot initiate FirebaseMessaging")
            setFcmToken("")
            return null
        }

        // Suspends until the token task completes. A failed task resumes with null and leaves the
        // stored token untouched.
        return suspendCancellableCoroutine { continuation ->
            firebaseMessaging.token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                if (token != null) {
                    setFcmToken(token)
                }
                continuation.resume(token)
            }
        }
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        logInfo(
            TAGS, "saveNotificationsEnabledRepo(): ",
            "$enabled,", "Current state: ${notificationsEnabledFlow.value}"
        )
        // The flow is updated before the preference write, so collectors see the value at once.
        // Setting the value the flow already holds does not emit again.
        notificationsEnabledFlow.value = enabled
        logInfo(TAG, "saveNotificationsEnabled(): ", "boolean = [", enabled, "]")
        preferences.sharedPreferences.edit().putBoolean("notifications_enabled", enabled).apply()
    }

    override fun setFcmToken(token: String) {
        logInfo(TAG, "saveFcmToken(): ", "token = [", token, "]")
        preferences.sharedPreferences.edit().putString("fcm_token", token).apply()
    }

    private companion object {
        const val TAG = "e3h"
        const val TAGS = "r03"
    }
}
