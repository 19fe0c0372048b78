package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Only loadSettings suspends; getStoredValue may return null, which callers must handle.
 */
interface SettingsStore {
    suspend fun loadSettings(): Any?
    fun getAccount(): StateStream<*>
    fun setLoggedIn(token: String, isLoggedIn: Boolean)
    fun getStoredValue(key: String): String?
    fun getUserFlow(): StateStream<*>
    fun clearToken(key: String)
    fun getProfileFlow(): StateStream<*>
    fun getWebCall(config: BoundsPadding): Flow<*>
    fun getSession(): StateStream<*>
}
