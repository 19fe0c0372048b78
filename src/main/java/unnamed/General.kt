package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Response of TourApi's general status calls (the tree's serializers name it GeneralSyncResponse; AppSettingsStore
 * reads its contacts). Only the members a caller reads are written; other keys are skipped (the API's Json rejects
 * them). The key "Contacts" is the older version's
 * (GeneralSyncResponse's Gson names); the Contacts object's own keys are assumed from the older EmergencyContactsTypeAdapter
 * ("International", "countries"; that adapter holds them as name-to-number objects, so the list shapes are assumed
 * too); Country's keys are ContactsCountrySerializer's; Contact's keys are assumed.
 */
@OptIn(ExperimentalSerializationApi::class)
@JsonIgnoreUnknownKeys
@Serializable
class General(
    @SerialName("Contacts")
    val contacts: Contacts? = null,
    // The status (include=Status): the languages the text translation offers; the key as the older GeneralSyncResponse's.
    @SerialName("Status")
    val status: Status? = null,
) {
    @Serializable
    class Contacts(
        @SerialName("International")
        val international: List<Contact>? = null,
        val countries: List<Country>? = null,
    ) {
        @Serializable
        data class Country(
            val name: String,
            val contacts: List<Contact>,
        )

        @Serializable
        data class Contact(
            val name: String,
            val number: String,
        )
    }
}
