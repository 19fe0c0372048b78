/*
 * Serializable holder of one identifier string; two Referrer instances are equal exactly when
 * their identifiers are equal.
 */
package unnamed

@kotlinx.serialization.Serializable
class Referrer(@JvmField val identifier: String) {

    override fun equals(other: Any?): Boolean =
        (other is Referrer && this.identifier == other.identifier)

    override fun hashCode(): Int = identifier.hashCode()

    override fun toString(): String = "Referrer(identifier=$identifier)"
}
