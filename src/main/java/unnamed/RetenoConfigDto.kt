/*
 * Serializable holder for an optional SDK key, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class RetenoConfigDto(
    val sdkKey: String? = null,
) {
    companion object
}
