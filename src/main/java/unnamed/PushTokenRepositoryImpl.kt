package unnamed

import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit

public class PushTokenRepositoryImpl(config: PushTokenConfig) : PushTokenSource {
    public val dataStore: DataHolder = config.dataStore

    /**
     * Same key for saving and reading, so both must keep this name.
     */
    public val pushTokenKey = PreferenceKey("pushToken")

    suspend override fun sendPushToken() {
        dataStore.edit(
            MultiCaseCoroutine(this, null, 24.toByte())
        )
    }

    /**
     * Reads a single snapshot rather than observing; gives null when no token is stored.
     */
    suspend override fun getPushToken(): String? =
        (dataStore.data.first() as PreferencesSnapshot).get(pushTokenKey)

    suspend override fun saveToken(token: String) {
        dataStore.edit(
            MultiSuspendLambda(this, token, null, 4.toByte())
        )
    }
}
