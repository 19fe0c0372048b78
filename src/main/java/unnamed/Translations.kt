// Written from its callers (Status.translations, TranslationsStatusSerializer): the languages the backend offers translations in.
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Translations(
    @SerialName("LanguagesAvailable")
    val languagesAvailable: List<String>?,
)
