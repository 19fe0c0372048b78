/*
 * Serializable base that holds a receiver, an owner class, a name and a signature, along with an
 * arity and flags; equality and hashing cover every stored field.
 */
package unnamed

import java.io.Serializable

abstract class rc(arity: Int, 
    val a: Any?,
    val b: Class<*>?,
    val c: String,
    val d: String,
    flags: Int
) : sd7, Serializable {
    val e: Boolean = false
    /**
     * The arity is narrowed to a byte, so values outside -128..127 wrap.
     */
    val f: Byte
    val g: Int

    init {
        this.f = arity.toByte()
        // The lowest flag bit is not kept
        this.g = flags shr 1
    }

    /**
     * Uses no receiver and the name "<init>", with the given signature stored as d.
     */
    constructor(signature: String, arity: Int, flags: Int, owner: Class<*>?) : this(arity, p22.NO_RECEIVER, owner, "<init>", signature, flags)

    final override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is rc) {
                return this.e == other.e && this.f == other.f && this.g == other.g && this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d
            }
            return false
        }
        return true
    }

    final override fun getArity(): Int {
        return this.f.toInt()
    }

    final override fun hashCode(): Int {
        val receiverHash = if (this.a != null) this.a.hashCode() else 0
        val ownerHash = this.b?.hashCode() ?: 0
        // A null receiver or owner contributes 0, and the Boolean e adds 1231 or 1237, as
        // Boolean.hashCode does.
        return ((HashUtils.combine(
                    HashUtils.combine(
                        (receiverHash * 31 + ownerHash) * 31,
                        31, this.c
                    ), 31, this.d
                ) + (if (this.e) 1231 else 1237)) * 31 + this.f) * 31 + this.g
    }

    final override fun toString(): String {
        return mcf.a(this)
    }
}
