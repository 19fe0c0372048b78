/*
 * Equality and hashCode use both key and the mutable value, so changing value while stored in a
 * hash collection makes it unfindable.
 */
package unnamed

/**
 * Pairs a [key] with a mutable [value].
 */
internal class KeyedValue(val key: Any?, var value: KeyedPayload) {
    override fun equals(other: Any?): Boolean =
        other === this || (other is KeyedValue && other.key == key && other.value == value)

    override fun hashCode(): Int {
        val hash = HashUtils.combine(0, (key?.hashCode() ?: 0) * 31, 31)
        return value.hashCode() + hash
    }
}
