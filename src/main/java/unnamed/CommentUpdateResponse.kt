/*
 * Serializable value holding a count, a reference ID and a type string. Equality compares all
 * three fields, and the hash code folds the same three fields by multiplying by 31 at each step.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class CommentUpdateResponse(
    public val count: Int,
    public val referenceID: Long,
    public val type: String,
) {
    public companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentUpdateResponse) return false

        if (count != other.count) return false
        if (referenceID != other.referenceID) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Reads exactly the fields that equals compares, so equal responses always hash alike.
     */
    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + referenceID.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "CommentUpdateResponse(count=$count, referenceID=$referenceID, type=$type)"
}
