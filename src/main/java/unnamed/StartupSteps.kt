package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The start's steps, run once for the application in its scope: this start is counted (the startup paywall's
 * schedule counts starts) and the onboarding flag read. Then the phase is ready.
 */
class StartupSteps(
    dataStore: DataStore<Preferences>,
    onboarding: OnboardingStore,
    scope: CoroutineScope,
) : StartupStateHolder {
    override val phase = MutableStateFlow<StartupPhase>(DefaultPhase)

    override val startCount = MutableStateFlow<Int?>(null)

    init {
        scope.launch {
            startCount.value = dataStore.edit { it[START_COUNT] = (it[START_COUNT] ?: 0) + 1 }[START_COUNT]
            onboarding.completed.first()
            phase.value = ReadyPhase
        }
    }

    companion object {
        private val START_COUNT = intPreferencesKey("startCount")
    }
}
