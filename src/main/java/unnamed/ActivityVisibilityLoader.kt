/*
 * Copies the activity visibility default from one settings data store into the user settings
 * store, in a migration built with the values 6 and 7, and leaves the user store as it is when it
 * already holds a value.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit

class ActivityVisibilityLoader(
    val settingsRepository: SettingsStore,
    val userSettings: UserSettingsStore,
    val features: UserActivityDao?,
    val tracking: Repository,
    val clock: TrackRepository,
    val dispatcher: TourScope
) : VersionMigration(6, 7) {
    override suspend fun run() {
        val key = Preferences.Key<Any?>("activityVisibilityDefault")
        val settings = settingsRepository.dataStore.data.first() as StoredPreferences
        // A missing value in the source store ends the run with nothing to copy.
        val settingsValue = settings.get(key) as Int? ?: return
        val userPreferences = userSettings.dataStore.data.first() as StoredPreferences
        // An existing user value always wins, so running this again never overwrites it.
        if (userPreferences.get(key) as Int? != null) {
            return
        }
        userSettings.dataStore.edit(
            ActivityVisibilityWriter(key, settingsValue, this, null, 0)
        )
    }
}
