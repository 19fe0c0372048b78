/*
 * Pairs a string key with a read-only copy of an extras map, taken at construction, so two keys
 * are equal and hash alike only when both the key and the map contents match.
 */
package unnamed

class ExtrasKey internal constructor(
    val key: String,
    extras: Map<String, Any?>
) {
    val extras: Map<String, Any?> = immutableCopyOf(extras)

    constructor(key: String) : this(key, emptyMap())

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ExtrasKey) {
            if (key == other.key && extras == other.extras) {
                return true
            }
        }
        return false
    }

    /**
     * Hash combines both parts the same way equals compares them, so equal keys always give equal
     * hashes.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + extras.hashCode()

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
