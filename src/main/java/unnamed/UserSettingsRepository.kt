package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The user's settings, kept in a preferences DataStore. Written from its callers (MainActivity, StartupNavigator, the settings screen's NavigationViewModel) and
 * the first commit's readers of the same store (PreferenceFlowMapper's startPage key and positions).
 */
class UserSettingsRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineScope,
) : Store, UserSettings {
    class Setting<T>(val state: StateFlow<T>)

    private val startPage = Setting(
        // The stored Int is the position of the start page; no value or an unknown one gives Tracking, the first
        // commit's default start page when the remote config names none (RemoteConfigManager.getDefaultStartPage).
        // The stored page is read at once, as MapStyleRepository seeds its catalog: MainActivity reads the value
        // in onCreate.
        dataStore.data.map { prefs -> prefs[START_PAGE]?.let { StartPage.entries.getOrNull(it) } ?: StartPage.Tracking }
            .let { pages -> pages.stateIn(scope, SharingStarted.Eagerly, runBlocking { pages.first() }) }
    )

    val sportsType: Flow<Set<String>?> = dataStore.data.map { prefs -> prefs[SPORTS_TYPE] }

    fun startPageSetting(): Setting<StartPage> = startPage

    // The settings screen's start page choice (stored by position, as it is read above).
    fun setStartPage(page: StartPage) {
        scope.launch { dataStore.edit { prefs -> prefs[START_PAGE] = page.ordinal } }
    }

    // The unit system, stored as its code (0 metric, 1 imperial, as StateMapperCollector's mode 21 reads it; the key's
    // name is assumed); no value or an unknown code gives Metric.
    val measurementSystem: Flow<MeasurementSystem> =
        dataStore.data.map { prefs -> prefs[MEASUREMENT_SYSTEM]?.let { MeasurementSystem.entries.getOrNull(it) } ?: MeasurementSystem.Metric }

    fun setMeasurementSystem(system: MeasurementSystem) {
        scope.launch { dataStore.edit { prefs -> prefs[MEASUREMENT_SYSTEM] = system.ordinal } }
    }

    private val offTrackAlert = dataStore.data.map { prefs -> prefs[OFF_TRACK_ALERT] ?: false }
        .stateIn(scope, SharingStarted.Eagerly, false)

    private val offTrackAlertConfig = dataStore.data.map { prefs ->
        OffTrackAlertConfig(prefs[OFF_TRACK_VOICE_ALERT] ?: false, prefs[OFF_TRACK_TOLERANCE] ?: OffTrackAlertConfig.DEFAULT_TOLERANCE)
    }.stateIn(scope, SharingStarted.Eagerly, OffTrackAlertConfig(false, OffTrackAlertConfig.DEFAULT_TOLERANCE))

    /** Whether the off-track alert is on (the key of OffTrackAlert.DEFAULT), as the off-track check (PeriodicSyncController) reads it. */
    fun observeItems(): StateFlow<Boolean> = offTrackAlert

    /** The off-track alert's settings: the tolerance in metres and the spoken alert. */
    fun observe(): StateFlow<OffTrackAlertConfig> = offTrackAlertConfig

    fun setOffTrackAlert(enabled: Boolean) {
        scope.launch { dataStore.edit { prefs -> prefs[OFF_TRACK_ALERT] = enabled } }
    }

    fun setOffTrackAlertConfig(config: OffTrackAlertConfig) {
        scope.launch {
            dataStore.edit { prefs ->
                prefs[OFF_TRACK_VOICE_ALERT] = config.voiceAlert
                prefs[OFF_TRACK_TOLERANCE] = config.toleranceMeters
            }
        }
    }

    fun setKeepDisplayOn(keepOn: Boolean) {
        scope.launch { dataStore.edit { prefs -> prefs[KEEP_DISPLAY_ON] = keepOn } }
    }

    // Whether the display is kept on; emits on every change of the setting.
    fun settingsChanges(): Flow<Boolean> = dataStore.data.map { prefs -> prefs[KEEP_DISPLAY_ON] ?: false }

    // Dismissing the top tours hint counts as having shown it.
    fun trackCancel() = setTopToursHintShown()

    fun setTopToursHintShown() {
        scope.launch { dataStore.edit { prefs -> prefs[TOP_TOURS_HINT_SHOWN] = true } }
    }

    // The teaser features' free-use counters (the peak finder's, read by its access check) are Ints in this store.
    override fun readCount(key: String, secondKey: String): Int = runBlocking { dataStore.data.first()[intPreferencesKey(key)] ?: 0 }

    override fun clear(key: String) {
        scope.launch { dataStore.edit { prefs -> prefs.remove(intPreferencesKey(key)) } }
    }

    companion object {
        private val START_PAGE = intPreferencesKey("startPage")
        private val SPORTS_TYPE = stringSetPreferencesKey("sportsType")
        private val KEEP_DISPLAY_ON = booleanPreferencesKey("keepDisplayOn")
        private val OFF_TRACK_ALERT = booleanPreferencesKey("offTrackAlert")
        private val OFF_TRACK_TOLERANCE = intPreferencesKey("offTrackTolerance")
        private val OFF_TRACK_VOICE_ALERT = booleanPreferencesKey("offTrackVoiceAlert")
        private val MEASUREMENT_SYSTEM = intPreferencesKey("measurementSystem")
        private val TOP_TOURS_HINT_SHOWN = booleanPreferencesKey("topToursHintShown")
    }
}
