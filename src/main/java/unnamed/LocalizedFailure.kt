/*
 * Wraps a failure message as a FailureResult whose equality and hash code depend only on that
 * message string.
 */
package unnamed

class LocalizedFailure(@JvmField val message: String) : FailureResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizedFailure) return false
        return message == other.message
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String =
        "Failure(localizedErrorMessage=$message)"
}
