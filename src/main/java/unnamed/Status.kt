/*
 * Serializable payload pairing optional branding with optional translations.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val branding: Branding2?,
    val translations: Translations?
)
