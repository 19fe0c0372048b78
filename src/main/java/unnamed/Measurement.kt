/*
 * Cache action holding an address and a byte array, with equality, hashing and printing based on
 * the array's contents rather than its identity.
 */
package unnamed

class Measurement(val address: String, val value: ByteArray) : CacheAction {

    override fun toString(): String {
        val value = value.contentToString()
        return "Measurement(address=$address, value=$value)"
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        // A content hash keeps hashCode consistent with equals, which compares bytes, not array
        // references.
        result = result * 31 + value.contentHashCode()
        return result
    }

    /**
     * The same reference returns true at once; otherwise it needs a Measurement with an equal
     * address and the same bytes.
     */
    override fun equals(o: Any?): Boolean {
        if (this !== o) {
            if (o is Measurement) {
                if (address == o.address) {
                    if (value.contentEquals(o.value)) {
                        return true
                    }
                }
            }

            return false
        }

        return true
    }
}
