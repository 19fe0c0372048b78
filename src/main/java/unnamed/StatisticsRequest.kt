/*
 * Serializable request naming a reference kind, a type and a reference id, with value equality
 * over all three fields; the two-argument constructor sets reference to "activity".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class StatisticsRequest(
    val reference: String,
    val type: String,
    val referenceId: Long,
) {
    public constructor(
        referenceId: Long,
        type: String,
    ) : this("activity", type, referenceId)

    override fun toString(): String = "StatisticsRequest(reference=$reference, referenceId=$referenceId, type=$type)"

    /**
     * hashCode and equals use the same three fields, so equal requests hash alike; toString lists
     * referenceId before type.
     */
    override fun hashCode(): Int {
        var result = reference.hashCode()
        result = 31 * result + referenceId.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatisticsRequest) return false

        if (reference != other.reference) return false
        if (referenceId != other.referenceId) return false
        if (type != other.type) return false

        return true
    }
}
