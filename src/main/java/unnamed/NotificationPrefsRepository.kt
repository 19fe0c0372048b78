/*
 * Serves notification settings as sections of selectable entries and accepts changes to them. A
 * shared flow fetches settings from the remote API whenever the config state emits or the refresh
 * channel is pinged, converting them with toEntities. When there is no signed-in user, it overlays
 * choices stored in DataStore. signIn saves a choice locally when signed out, otherwise sends it
 * remotely. Either path then pings the channel so subscribers get a fresh fetch.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

class NotificationPrefsRepository(
    private val context: Context,
    private val dispatchers: CoroutineScope,
    private val remote: RemoteApi,
    private val config: AppConfig,
) : AuthApi2 {

    // Holds the selections made while no user is signed in, keyed by entry key
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "Notifications",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
    )
    /**
     * Conflated, so send never suspends and several pings made before the flow reacts collapse
     * into a single refetch.
     */
    private val channel = Channel<Unit>(Channel.CONFLATED)

    /**
     * The onStart emission makes combine produce a first value without waiting for a ping. shareIn
     * with Lazily starts on the first subscriber, keeps running, and replays the latest result to
     * later subscribers.
     */
    private val flow: SharedFlow<Result<List<SectionData>>> = combine(
        config.state(),
        channel.receiveAsFlow().onStart { emit(Unit) },
    ) { user, _ ->
        remote.fetchSettings().map { settings ->
            val sections = toEntities(settings)
            // Only the signed-out case reads DataStore; signed-in users see the remote selections
            // unchanged.
            if (user == null) applyStoredSelections(sections) else sections
        }
    }.shareIn(dispatchers, SharingStarted.Lazily, replay = 1)

    override fun session(): SharedFlow<Result<List<SectionData>>> = flow

    override suspend fun signIn(userId: String, email: StringKey): Result<Unit> {
        // Without a signed-in user the selection is only stored locally
        if (config.state().current() == null) {
            // Stores the option's ordinal under the userId argument, which applyStoredSelections
            // looks up as an entry key.
            context.dataStore.edit { prefs ->
                prefs[intPreferencesKey(userId)] = email.ordinal
            }
            channel.send(Unit)
            return Result.success(Unit)
        }

        // AppAndEmail turns both flags on and None turns both off.
        val emailOn = email == StringKey.Email || email == StringKey.AppAndEmail
        val appOn = email == StringKey.App || email == StringKey.AppAndEmail

        // A failed send is returned without pinging the channel, so the shared flow keeps its
        // previous value.
        return remote.sendSignIn(userId, NotificationToggle(emailOn, appOn))
            .onSuccess { channel.send(Unit) }
    }

    override suspend fun refreshToken() {
        channel.send(Unit)
    }

    /**
     * Each section reads the latest DataStore snapshot. A stored ordinal outside StringKey's range
     * yields null through getOrNull, so the remote selection is kept.
     */
    suspend fun applyStoredSelections(sections: ArrayList<SectionData>): List<SectionData> =
        sections.map { section ->
            val prefs = context.dataStore.data.first()
            SectionData(
                key = section.key,
                title = section.title,
                entries = section.entries.map { entry ->
                    val stored = prefs[intPreferencesKey(entry.key)]?.let { StringKey.entries.getOrNull(it) }
                    SelectionEntry(
                        key = entry.key,
                        title = entry.title,
                        selection = stored ?: entry.selection,
                        supportedOptions = entry.supportedOptions,
                    )
                },
            )
        }

    companion object {
        /**
         * Maps the two enabled flags to one selection and the two available flags to the options
         * offered. For example, app enabled with email disabled gives App; only app available
         * gives None and App. If neither is available, supportedOptions is null.
         */
        @JvmStatic
        fun toEntities(settings: NotificationSettingsData): ArrayList<SectionData> =
            settings.categories.mapTo(ArrayList()) { category ->
                SectionData(
                    key = category.id,
                    title = category.title,
                    entries = category.entries.map { row ->
                        val pushEnabled = row.app.enabled
                        val emailEnabled = row.email.enabled

                        val selected = when {
                            emailEnabled && pushEnabled -> StringKey.AppAndEmail
                            emailEnabled -> StringKey.Email
                            pushEnabled -> StringKey.App
                            else -> StringKey.None
                        }

                        val supported = when {
                            row.app.available && row.email.available -> listOf(
                                StringKey.None,
                                StringKey.App,
                                StringKey.Email,
                                StringKey.AppAndEmail,
                            )

                            row.app.available -> listOf(StringKey.None, StringKey.App)
                            row.email.available -> listOf(StringKey.None, StringKey.Email)
                            else -> null
                        }

                        SelectionEntry(
                            key = row.identifier,
                            title = row.title,
                            selection = selected,
                            supportedOptions = supported,
                        )
                    },
                )
            }
    }
}
