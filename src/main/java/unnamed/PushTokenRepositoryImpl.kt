package unnamed

public class PushTokenRepositoryImpl(config: PushTokenConfig) : PushTokenSource {
    public val dataStore: DataHolder = config.dataStore

    /**
     * Same key for saving and reading, so both must keep this name.
     */
    public val pushTokenKey = PreferenceKey("pushToken")

    suspend override fun sendPushToken() {
        EnumSerializerFactory.edit(
            dataStore, MultiCaseCoroutine(this, null, 24.toByte())
        )
    }

    /**
     * Reads a single snapshot rather than observing; gives null when no token is stored.
     */
    suspend override fun getPushToken(): String? =
        (FlowUtils.first(dataStore.data) as PreferencesSnapshot).get(pushTokenKey)

    suspend override fun saveToken(token: String) {
        EnumSerializerFactory.edit(
            dataStore, MultiSuspendLambda(this, token, null, 4.toByte())
        )
    }
}
