/*
 * Holds measurables whose labels must be distinct. The check runs at construction and throws
 * IllegalArgumentException naming every entry that shares a repeated label. Equality and hash
 * follow the entries list.
 */
package unnamed

internal class UniqueKeyList(
    vararg measurables: Measurable2,
) {
    val entries: List<Measurable2> =
        measurables.toList().also { entries ->
            var hasVisibleMeasurable = false
            entries.forEach { entry ->
                val label = entry.getLabel()
                // Each entry counts itself, so a count of 1 means its label is unique. With labels
                // a, b, a, the first entry counts 2 and throws.
                val count = entries.count { it.getLabel() == label }
                if (count != 1) {
                    throw IllegalArgumentException(
                        "'$label' must be unique. Actual [${entries.filter { it.getLabel() == label }}]"
                    )
                }
                hasVisibleMeasurable = hasVisibleMeasurable || entry.isVisible()
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniqueKeyList) return false

        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }
}
