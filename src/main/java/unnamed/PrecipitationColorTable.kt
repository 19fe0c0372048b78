/*
 * Serializable pair of an optional numeric label and a color string, compared and hashed over both
 * fields. Both default to null, and a null field hashes as 0, so PrecipitationColorTable() hashes
 * to 0.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class PrecipitationColorTable(
    val label: Float? = null,
    val color: String? = null,
) {
    /**
     * The serialization plugin places the generated serializer() on this companion.
     */
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrecipitationColorTable) return false
        if (label != other.label) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IncaPrecipitationColorTable(label=$label, color=$color)"
    }
}
