package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Whether the onboarding was gone through, in the app's settings store; the splash routes to it until then. */
class OnboardingStore(private val dataStore: DataStore<Preferences>, private val scope: CoroutineScope) {
    val completed: Flow<Boolean> = dataStore.data.map { it[COMPLETED] ?: false }

    /** Stores that the onboarding was gone through, in the application's scope (the onboarding screen closes at once). */
    fun setCompleted(): Job = scope.launch { dataStore.edit { it[COMPLETED] = true } }

    companion object {
        private val COMPLETED = booleanPreferencesKey("onboardingCompleted")
    }
}
