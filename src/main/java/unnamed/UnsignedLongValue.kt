package unnamed

@JvmInline
value class UnsignedLongValue(val raw: Long) : Comparable<UnsignedLongValue> {

    // flipping the sign bit maps the unsigned order onto the signed one
    override fun compareTo(other: UnsignedLongValue): Int =
        (raw xor Long.MIN_VALUE).compareTo(other.raw xor Long.MIN_VALUE)

    /**
     * Prints as unsigned decimal, so a raw value of -1 prints 18446744073709551615.
     */
    override fun toString(): String = java.lang.Long.toUnsignedString(raw, 10)
}
