/*
 * Serializable favorite whose Kotlin names differ from its JSON keys: reference is written as
 * referenceTable and position as mark.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
private data class FavoriteDto(
    @SerialName("referenceId")
    val referenceId: Int,
    @SerialName("referenceTable")
    val reference: String,
    @SerialName("mark")
    val position: Float,
) {
    /**
     * Always sets reference to the literal forecastpoints, so callers pass only the position and
     * the referenceId.
     */
    constructor(position: Float, referenceId: Int) : this(
        referenceId = referenceId,
        reference = "forecastpoints",
        position = position,
    )

    companion object
}
