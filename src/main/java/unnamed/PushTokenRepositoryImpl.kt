/*
 * Keeps the current push token and the uploaded push token as two string entries in the
 * Preferences DataStore taken from the config. Each read takes the first snapshot of the data flow
 * and returns null when the key is absent, and each write runs a DataStore edit transaction.
 */
package unnamed

import kotlinx.coroutines.flow.first
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

public class PushTokenRepositoryImpl(config: PushTokenConfig) : PushTokenSource, PushTokenRepository {
    public val dataStore: DataStore<Preferences> = config.dataStore

    public val pushTokenKey = stringPreferencesKey("pushToken")

    /**
     * Only removes the stored current token; the uploaded-token entry stays.
     */
    suspend override fun sendPushToken() {
        dataStore.edit { it.remove(pushTokenKey) }
    }

    /**
     * Null when no token was ever saved, or after sendPushToken removed it.
     */
    suspend override fun getPushToken(): String? =
        dataStore.data.first()[pushTokenKey]

    suspend override fun saveToken(token: String) {
        dataStore.edit { it[pushTokenKey] = token }
    }

    /** The token the backend has, kept beside the current one. */
    private val uploadedTokenKey = stringPreferencesKey("uploadedPushToken")

    override suspend fun getUploadedToken(): String? = dataStore.data.first()[uploadedTokenKey]

    override suspend fun setUploadedToken(token: String) {
        dataStore.edit { it[uploadedTokenKey] = token }
    }
}
