/*
 * Two visibility choices, serialized as the strings private and public.
 */
package unnamed

import kotlinx.serialization.SerialName

enum class PoiVisibility {
    @SerialName("private")
    Private,
    @SerialName("public")
    Public,
}
