// Written from its callers (AppSettingsStore.loadEmergencyContacts): one country's emergency numbers.
package unnamed

data class CountryContacts(
    val name: String,
    val contacts: List<Contact3>,
)
