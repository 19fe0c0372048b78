/*
 * ProductReference identified only by productId: equality, hash and string form all derive from
 * that one string, so instances with equal ids match in sets and maps.
 */
package unnamed

class LocalProduct(@JvmField val productId: String) : ProductReference {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalProduct) return false
        if (this.productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        return this.productId.hashCode()
    }

    override fun toString(): String {
        return "Local(productId=${this.productId})"
    }
}
