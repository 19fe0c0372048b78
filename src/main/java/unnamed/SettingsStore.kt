package unnamed

/**
 * Only loadSettings suspends; getStoredValue may return null, which callers must handle.
 */
interface SettingsStore {
    suspend fun loadSettings(): Any?
    fun getAccount(): StateStream<*>
    fun setLoggedIn(token: String, isLoggedIn: Boolean)
    fun getStoredValue(key: String): String?
    fun getUserFlow(): ValueStream
    fun clearToken(key: String)
    fun getProfileFlow(): ValueStream
    fun getWebCall(config: BoundsPadding): AdditionalSplitFiles
    fun getSession(): ValueStream
}
