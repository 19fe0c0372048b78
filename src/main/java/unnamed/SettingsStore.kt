/*
 * Interface that loads settings and exposes account, user, profile and session state flows. It
 * also reads stored values by key, records login with a token, and clears tokens by key.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SettingsStore {
    suspend fun loadSettings(): Any?
    fun getAccount(): StateFlow<*>
    fun setLoggedIn(token: String, isLoggedIn: Boolean)
    fun getStoredValue(key: String): String?
    fun getUserFlow(): StateFlow<*>
    fun clearToken(key: String)
    fun getProfileFlow(): StateFlow<*>
    fun getWebCall(config: BoundsPadding): Flow<*>
    fun getSession(): StateFlow<*>
}
