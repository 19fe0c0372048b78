// Written from its callers (AppSettingsStore, which implements it): where the emergency numbers are read from, and when
// they change (the store's refresh, started when the store is built, stores them a moment after the screen first reads).
package unnamed

import kotlinx.coroutines.flow.Flow

interface EmergencyContactsSource {
    suspend fun loadEmergencyContacts(): EmergencyContacts?

    /** Emits now and after each change of what the store keeps. */
    fun changes(): Flow<*>
}
