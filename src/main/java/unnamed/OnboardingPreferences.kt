/*
 * Implements SelectionHandler for onboarding. The isEnabled and isActive flags come from the
 * settings store's current state and default to true when that state is null. Actions, updates and
 * starts are passed to the remote source, and enabling may also trigger a sync load.
 */
package unnamed

import kotlin.Pair

public class OnboardingPreferences(
    private val settingsStore: SettingsStore,
    private val eventLogger: EventLogger,
    private val remoteSource: OnboardingSource,
    private val syncWorker: MediaSessionSource,
) : SelectionHandler {
    override val isEnabled: Boolean
        get() = settingsStore.currentState()?.enabled ?: true

    override fun handle(action: LoadAction): Any? = remoteSource.handle(action)

    override fun getState(completed: Boolean): Pair<String, Boolean> = Pair("onboarding_completed", completed)

    override suspend fun request(enabled: Boolean) {
        remoteSource.update(enabled)
        // Disabling stops after updating the remote source, so no sync run starts.
        if (!enabled) return
        val data = syncWorker.start()
        // A failed or empty result counts as empty.
        val isEmpty = data.getOrNull().isNullOrEmpty()
        // Only a failed or empty sync result leads to the "onboarding" load.
        if (isEmpty) {
            syncWorker.load("onboarding")
        }
    }

    override suspend fun start(enabled: Boolean) {
        remoteSource.start(enabled)
    }

    override val isActive: Boolean
        get() = settingsStore.currentState()?.active ?: true
}
