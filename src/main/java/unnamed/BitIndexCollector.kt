package unnamed

/**
 * Emits the [LongBitSet.extras] first, then the indices of the set bits of both
 * 64-bit words, offset by [LongBitSet.base].
 */
class BitIndexCollector(private val source: LongBitSet) {
    suspend fun collect(collector: ValueCollector) {
        val highBits = source.highBits
        val index = source.base
        val lowBits = source.lowBits
        source.extras?.forEach { collector.emit(it) }
        // A word that is zero is skipped. Bit i of lowBits emits base+i, and bit i of highBits
        // emits base+64+i. Example: lowBits 0b101 with base 10 emits 10, then 12.
        if (lowBits != 0L) {
            repeat(64) {
                if (lowBits and (1L shl it) != 0L) {
                    collector.emit(index + it)
                }
            }
        }
        if (highBits == 0L) return
        repeat(64) {
            if ((1L shl it) and highBits != 0L) {
                collector.emit(index + it + 64L)
            }
        }
    }
}
