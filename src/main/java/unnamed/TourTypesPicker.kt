/*
 * Serializable picker entry with a type string and TypeIdsData; equals compares both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class TourTypesPicker(
    public val type: String,
    public val data: TypeIdsData,
) : PickerBase() {
    public companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourTypesPicker) return false

        if (type != other.type) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Hashes data.typeIds instead of data itself, so pickers whose data differs only outside
        // typeIds share a hash code.
        result = 31 * result + data.typeIds.hashCode()
        return result
    }

    override fun toString(): String = "TourTypesPicker(type=$type, data=$data)"
}
