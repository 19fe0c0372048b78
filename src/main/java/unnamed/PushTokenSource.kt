// Written from its callers (PushTokenRepositoryImpl's overrides, RetenoTracker's constructor).
package unnamed

/** The stored FCM push token: read, save, and clear it (assumed on logout, before the Firebase token is deleted). */
interface PushTokenSource {
    suspend fun sendPushToken()

    suspend fun getPushToken(): String?

    suspend fun saveToken(token: String)
}
