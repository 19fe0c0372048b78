// Written from its callers (AppSettingsStore.loadEmergencyContacts): the emergency numbers as the app reads them.
package unnamed

data class EmergencyContacts(
    val contacts: List<Contact3>?,
    val countries: List<CountryContacts>?,
)
