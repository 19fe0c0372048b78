/*
 * Persists tracking and location preferences in a Preferences DataStore and exposes each one as an
 * eagerly started StateFlow that falls back to a default when its key is missing. Setters return
 * at once and write by launching an edit in the injected scope, so a flow reflects a new value
 * only after that edit completes and the DataStore re-emits. Enum-valued settings are stored as
 * ordinals and decoded by index. Setting the default window days also emits on trackingEvents and
 * forwards an auto-config event to the repository, and transform clears every stored key so all
 * flows revert to their defaults.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * appDataLoader is consulted only once, during construction, to choose the server-elevation
 * default; storeHolder supplies the DataStore that backs every setting.
 */
internal class SensorSettings(
    storeHolder: SettingsStoreHolder,
    private val scope: CoroutineScope,
    private val repository: MotionTrackingRepository,
    trackingFlows: TrackingFlows,
    config: TrackingConfig,
    appDataLoader: DeviceSensors,
) : RecordingSettings, Transformer4 {

    private companion object {
        val KEY_LIVE_TRACKING = booleanPreferencesKey("liveTrackingEnabled")
        val KEY_LOCATION_PROVIDER = intPreferencesKey("locationProvider")
        val DEFAULT_LOCATION_SOURCE = LocationSource.GpsLocation

        /**
         * Values under these x- keys are read as whole milliseconds and converted back to Duration
         * by the interval flows.
         */
        val KEY_KEEPALIVE_INTERVAL = longPreferencesKey("x-keepAliveInterval")
        val DEFAULT_KEEPALIVE_INTERVAL = 2.minutes

        val KEY_LOCATION_INTERVAL = longPreferencesKey("x-locationInterval")
        val DEFAULT_LOCATION_INTERVAL = 2.seconds

        val KEY_LOCATION_MIN_DISTANCE = floatPreferencesKey("x-locationMinDistance")
        private val DEFAULT_LOCATION_MIN_DISTANCE = 0f

        private val KEY_LOCATION_QUALITY = intPreferencesKey("x-locationQuality")
        private val DEFAULT_LOCATION_QUALITY = LocationPriority.HighAccuracy
        /**
         * Holds the default window day count read by defaultWindowFlow and written by
         * setDefaultWindowDays, falling back to FALLBACK_WINDOW_DAYS (14) when absent.
         */
        private val KEY_CURRENT_LOCATION_SELECTED = longPreferencesKey("CURRENT_SELECTED")
        private const val FALLBACK_WINDOW_DAYS = 14L

        // Activity (track) visibility default option
        private val KEY_ACTIVITY_VISIBILITY = longPreferencesKey("activityVisibilityDefault")
        private val DEFAULT_ACTIVITY_VISIBILITY = Option.Public

        // Server-side elevation policy
        private val KEY_USE_SERVER_ELEVATION = longPreferencesKey("useServerElevation")

        private val KEY_SHOW_PAUSE_BUTTON = booleanPreferencesKey("showPauseButton")
    }

    private val settingsStore: DataStore<Preferences> = storeHolder.dataStore

    // Devices with a barometer default to never using server elevation
    private val defaultServerElevationPolicy: RetentionPolicy2 =
        if (appDataLoader.hasBarometer()) RetentionPolicy2.Never else RetentionPolicy2.Always

    /**
     * SharingStarted.Eagerly starts collecting at construction, so value is the initial false
     * until the first DataStore read emits.
     */
    override val liveTrackingEnabledFlow: StateFlow<Boolean> = settingsStore.data
        .map { it[KEY_LIVE_TRACKING] ?: false }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * An ordinal beyond LocationSource.entries makes getOrNull return null, which then falls back
     * to GpsLocation.
     */
    override val locationProviderFlow: StateFlow<LocationSource> =
        settingsStore.data.map { prefs ->
            prefs[KEY_LOCATION_PROVIDER]?.let { LocationSource.entries.getOrNull(it) } ?: DEFAULT_LOCATION_SOURCE
        }.stateIn(scope, SharingStarted.Eagerly, DEFAULT_LOCATION_SOURCE)

    /**
     * With nothing stored, 2 minutes becomes 120000 ms and maps back to 2.minutes; a stored 30000
     * yields 30 seconds.
     */
    override val keepAliveFlow: StateFlow<Duration> = settingsStore.data
        .map { prefs -> (prefs[KEY_KEEPALIVE_INTERVAL] ?: DEFAULT_KEEPALIVE_INTERVAL.inWholeMilliseconds).milliseconds }
        .stateIn(scope, SharingStarted.Eagerly, DEFAULT_KEEPALIVE_INTERVAL)

    /**
     * With nothing stored, 2 seconds becomes 2000 ms and maps back to 2.seconds.
     */
    override val locationIntervalFlow: StateFlow<Duration> = settingsStore.data
        .map { prefs -> (prefs[KEY_LOCATION_INTERVAL] ?: DEFAULT_LOCATION_INTERVAL.inWholeMilliseconds).milliseconds }
        .stateIn(scope, SharingStarted.Eagerly, DEFAULT_LOCATION_INTERVAL)

    override val locationMinDistanceFlow: StateFlow<Float> = settingsStore.data
        .map { prefs -> prefs[KEY_LOCATION_MIN_DISTANCE] ?: DEFAULT_LOCATION_MIN_DISTANCE }
        .stateIn(scope, SharingStarted.Eagerly, DEFAULT_LOCATION_MIN_DISTANCE)

    /**
     * Decoded like locationProviderFlow: an unknown ordinal falls back to HighAccuracy.
     */
    override val locationQualityFlow: StateFlow<LocationPriority> = settingsStore.data
        .map { prefs ->
            prefs[KEY_LOCATION_QUALITY]?.let { LocationPriority.entries.getOrNull(it) } ?: DEFAULT_LOCATION_QUALITY
        }
        .stateIn(scope, SharingStarted.Eagerly, DEFAULT_LOCATION_QUALITY)

    override val defaultWindowFlow: StateFlow<Long> = settingsStore.data
        .map { prefs -> prefs[KEY_CURRENT_LOCATION_SELECTED] ?: FALLBACK_WINDOW_DAYS }
        .stateIn(scope, SharingStarted.Eagerly, FALLBACK_WINDOW_DAYS)

    /**
     * replay = 1 lets a late collector receive the most recent day count, and the 5 extra buffer
     * slots let tryEmit succeed without suspending while collectors lag by up to that many values.
     */
    private val trackingEventsSink: MutableSharedFlow<Long> = MutableSharedFlow(replay = 1, extraBufferCapacity = 5)
    override val trackingEvents: SharedFlow<Long> = trackingEventsSink.asSharedFlow()

    /**
     * When the key is missing, the ordinal of Public is used, so the default decodes back to
     * Public.
     */
    override val activityVisibilityFlow: StateFlow<Option> = settingsStore.data
        .map { prefs -> Option.entries[(prefs[KEY_ACTIVITY_VISIBILITY] ?: DEFAULT_ACTIVITY_VISIBILITY.ordinal.toLong()).toInt()] }
        .stateIn(scope, SharingStarted.Eagerly, DEFAULT_ACTIVITY_VISIBILITY)

    /**
     * Both a missing key and a stored ordinal outside RetentionPolicy2.entries resolve to the
     * device-dependent default chosen at construction.
     */
    override val useServerElevationFlow: StateFlow<RetentionPolicy2> = settingsStore.data
        .map { prefs ->
            val storedValue = prefs[KEY_USE_SERVER_ELEVATION]
            if (storedValue != null) {
                RetentionPolicy2.entries.getOrElse(storedValue.toInt()) { defaultServerElevationPolicy }
            } else {
                defaultServerElevationPolicy
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, defaultServerElevationPolicy)

    override val showPauseButtonFlow: StateFlow<Boolean> = settingsStore.data
        .map { prefs -> prefs[KEY_SHOW_PAUSE_BUTTON] ?: false }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Both flows are taken once from trackingFlows and returned unchanged by getState and
     * getEvents.
     */
    private val stateFlow: MotionTrackingFlow<MotionTrackingState> = trackingFlows.state
    private val eventsFlow: MotionTrackingFlow<MotionTrackingEvent> = trackingFlows.events

    override fun getState(): MotionTrackingFlow<MotionTrackingState> = stateFlow

    override fun getEvents(): MotionTrackingFlow<MotionTrackingEvent> = eventsFlow

    /**
     * Reads one fresh snapshot from the DataStore instead of liveTrackingEnabledFlow, whose value
     * may still be the initial false.
     */
    override suspend fun isLiveTrackingEnabled(): Boolean =
        settingsStore.data.first()[KEY_LIVE_TRACKING] ?: false

    /**
     * Returns before the write lands, so an immediate isLiveTrackingEnabled call can still see the
     * previous value.
     */
    override fun setLiveTrackingEnabled(enabled: Boolean) {
        launchInScope(settingsStore) {
            this[KEY_LIVE_TRACKING] = enabled
        }
    }

    override fun setShowPauseButton(enabled: Boolean) {
        launchInScope(settingsStore) {
            this[KEY_SHOW_PAUSE_BUTTON] = enabled
        }
    }

    override fun setLocationSource(source: LocationSource) {
        launchInScope(settingsStore) {
            this[KEY_LOCATION_PROVIDER] = source.ordinal
        }
    }

    /**
     * The stored write and the repository call run in two separately launched coroutines, so the
     * repository can receive DwellChanged before the new day count is persisted.
     */
    override fun setDefaultWindowDays(days: Long) {
        launchInScope(settingsStore) {
            this[KEY_CURRENT_LOCATION_SELECTED] = days
        }
        // Emits straight away, so trackingEvents collectors can see the new day count before
        // defaultWindowFlow updates.
        trackingEventsSink.tryEmit(days)
        scope.launch { repository.applyAutoConfig(AutoConfigEvent.DwellChanged(days)) }
    }

    override fun setActivityVisibility(option: Option) {
        launchInScope(settingsStore) {
            this[KEY_ACTIVITY_VISIBILITY] = option.ordinal.toLong()
        }
    }

    override fun setUseServerElevation(policy: RetentionPolicy2) {
        launchInScope(settingsStore) {
            this[KEY_USE_SERVER_ELEVATION] = policy.ordinal.toLong()
        }
    }

    override fun setLocationQuality(priority: LocationPriority) {
        launchInScope(settingsStore) {
            this[KEY_LOCATION_QUALITY] = priority.ordinal
        }
    }

    /**
     * Each call launches its own coroutine; DataStore applies each edit as a read-modify-write
     * transaction on the current preferences.
     */
    fun launchInScope(settings: DataStore<Preferences>, block: suspend MutablePreferences.() -> Unit) {
        scope.launch {
            settings.edit(block)
        }
    }

    /**
     * Removes every key in this DataStore, including ones not declared above, so each flow emits
     * its default again and useServerElevationFlow returns to the barometer-based policy.
     */
    override suspend fun transform() {
        settingsStore.edit { prefs -> prefs.clear() }
    }
}
