// Written from its callers (AppSettingsStore, which implements it): where the emergency numbers are read from.
package unnamed

interface EmergencyContactsSource {
    suspend fun loadEmergencyContacts(): EmergencyContacts?
}
