/*
 * Wraps a Short that compares and prints as unsigned, from 0 to 65535.
 */
package unnamed

@JvmInline
value class g4k(val data: Short) : Comparable<g4k> {
    /**
     * Masking maps -1 to 65535, so it sorts above 1.
     */
    override operator fun compareTo(other: g4k): Int = (this.data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

    companion object {
        private fun toUnsignedString(s: Short): String {
            return (s.toInt() and 0xFFFF).toString()
        }
    }

    override fun toString(): String = toUnsignedString(data)
}
