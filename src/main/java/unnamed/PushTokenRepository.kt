// Written from its caller (PushTokenUploadWorker): the push token last sent to the backend.
package unnamed

interface PushTokenRepository {
    suspend fun getUploadedToken(): String?

    suspend fun setUploadedToken(token: String)
}
