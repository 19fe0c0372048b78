// Written from its callers (AppSettingsStore's saveGeneralInfo, loadEmergencyContacts, refreshTranslations): the stored emergency contacts.
package unnamed

import kotlinx.serialization.Serializable

/**
 * What AppSettingsStore keeps under its EmergencyContacts key: the international contacts and the countries' contacts
 * of the last general response.
 */
@Serializable
data class GeneralInfo(
    val contacts: List<General.Contacts.Contact>?,
    val countries: List<General.Contacts.Country>?,
)

fun General.toGeneralInfo(): GeneralInfo = GeneralInfo(contacts?.international, contacts?.countries)
