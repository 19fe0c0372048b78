/*
 * Extends a property reference base so that references to synthetic Java properties can exist
 * without Kotlin reflection. The constructor flags are split into two bits: bit 0 is passed to the
 * superclass as a boolean, and bit 1 marks the reference as synthetic. When synthetic, compute
 * returns the reference itself and getReflected reports reflection as unsupported. toString then
 * falls back to a fixed message. Equality compares owner, name, signature and bound receiver.
 */
package unnamed

abstract class SyntheticPropertyReference : p22, y99 {

    /**
     * Set from the flags; when true, compute and getReflected skip the super path.
     */
    val isSynthetic: Boolean

    constructor() : super() {
        this.isSynthetic = false
    }

    constructor(
        receiver: Any?,
        owner: Class<*>?, name: String?, signature: String, flags: Int
    ) : super(receiver, owner, name, signature, (flags and 1) == 1) {
        // For example, flags 3 passes true to the superclass and sets isSynthetic to true, while
        // flags 2 passes false and still sets isSynthetic to true.
        this.isSynthetic = (flags and 2) == 2
    }

    override fun compute(): g99 {
        return if (isSynthetic) this else super.compute()
    }

    override fun getReflected(): y99? {
        return if (isSynthetic) {
            ThrowUtils.throwUnsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980")
            null
        } else {
            super.getReflected() as y99?
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is SyntheticPropertyReference) {
            return owner.equals(other.owner) &&
                    name.equals(other.name) &&
                    signature.equals(other.signature) &&
                    boundReceiver == other.boundReceiver
        } else if (other is y99) {
            // Any other y99 is compared against this reference's computed form rather than field
            // by field.
            return other == compute()
        }
        return false
    }

    override fun hashCode(): Int {
        // boundReceiver is left out of the hash even though equals compares it. References that
        // are equal still hash alike, because the hashed fields are a subset of the compared ones.
        return 31 * (31 * owner.hashCode() + name.hashCode()) + signature.hashCode()
    }

    override fun toString(): String {
        val reflected = compute()
        // A computed object other than this supplies its own text. Synthetic references always
        // compute to themselves, so they use the fixed message.
        return if (reflected !== this) {
            reflected.toString()
        } else "property " + name + " (Kotlin reflection is not available)"
    }
}
