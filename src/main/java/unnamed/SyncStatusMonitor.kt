/*
 * Tracks when the app last checked for a sync and publishes a timestamp through a StateFlow. After
 * initialize, each true application event runs checkSyncInterval with the current time. That check
 * reads and updates both stored timestamps in DataStore. markSynced only records a sync time and
 * leaves the published state untouched.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.minutes

/**
 * Two checks closer together than this count as one interval, so the stored sync time is kept.
 */
private val maxSyncInterval = 15.minutes

class SyncStatusMonitor(
    private val applicationScope: ApplicationScope,
    private val dataLoader: DataStore<Preferences>,
    private val tourSyncSource: TourScope
) : SyncStatusProvider, Initializable {

    /**
     * With no replay, each emitted value reaches only collectors active at that moment.
     */
    private val onDataUpdate = MutableSharedFlow<Instant?>(replay = 0)
    /**
     * Starts as null and changes only when checkSyncInterval finds the interval expired.
     */
    private val output = MutableStateFlow<Instant?>(null)
    private val state = output.asStateFlow()

    override fun observe(): StateFlow<Instant?> = state

    /**
     * Compares [now] with the last stored check. Within [maxSyncInterval] the stored sync time is
     * published, otherwise the last check time is published and [now] becomes the new state.
     */
    suspend fun checkSyncInterval(now: Instant) {
        val preferences = dataLoader.data.first()
        val lastCheck = preferences[SyncPreferenceKeys.lastCheckKey]?.let { Instant.fromEpochMilliseconds(it) }
        // A missing last check, or one at least 15 minutes away in either direction, counts as
        // expired. Example: with a last check at 10:00, a check at 10:20 is expired and one at
        // 10:05 is not.
        val isExpired = !(lastCheck != null && (now - lastCheck).absoluteValue < maxSyncInterval)
        val previous = if (isExpired) {
            lastCheck
        } else {
            preferences[SyncPreferenceKeys.lastSyncKey]?.let { Instant.fromEpochMilliseconds(it) }
        }
        dataLoader.edit { stored ->
            stored[SyncPreferenceKeys.lastCheckKey] = now.toEpochMilliseconds()
            // On expiry the old check time becomes the stored sync time. On a first run with no
            // prior check, nothing is written here.
            if (isExpired && previous != null) {
                stored[SyncPreferenceKeys.lastSyncKey] = previous.toEpochMilliseconds()
            }
        }
        onDataUpdate.emit(previous)
        if (isExpired) {
            output.value = now
        }
    }

    suspend fun markSynced(time: Instant) {
        dataLoader.edit { stored ->
            stored[SyncPreferenceKeys.lastSyncKey] = time.toEpochMilliseconds()
        }
    }

    /**
     * Each call starts another collector in tourSyncSource, so two calls run the check twice per
     * true event.
     */
    override fun initialize() {
        applicationScope.events
            .filter { it }
            .onEach { checkSyncInterval(Clock.System.now()) }
            .launchIn(tourSyncSource)
    }
}
