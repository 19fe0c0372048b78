package unnamed

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Sends the push token first, then deletes the Firebase token.
 */
class FirebaseTokenFetcher(
    private val tokenSource: PushTokenRepositoryImpl,
) : Transformer4 {
    override suspend fun transform() {
        tokenSource.sendPushToken()

        // Deletion is not awaited; failures go to TokenDeletionFailureLogger instead of being thrown.
        FirebaseMessaging.getInstance().deleteToken().addOnFailureListener(TokenDeletionFailureLogger())
    }
}
