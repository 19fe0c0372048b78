package unnamed

class NeighborIndexFlow(
    private val startIndex: Int,
    private val items: ArrayList<*>,
) {
    // Yields the start index first, then the indices around it, alternating below and above.
    suspend fun SequenceScope<Int>.collectTo() {
        yield(startIndex)
        // Covers the farther list end: start 2 in 6 items gives 3, so index 5 is reached.
        val maxOffset = maxOf(startIndex, items.size - 1 - startIndex)
        for (offset in 1..maxOffset) {
            val lowerIndex = startIndex - offset
            if (lowerIndex >= 0) yield(lowerIndex)

            val upperIndex = startIndex + offset
            if (upperIndex <= items.size - 1) yield(upperIndex)
        }
    }
}
