/*
 * Holds a selection's start and end points and whether its handles crossed.
 */
package unnamed

internal data class SelectionState2(
    val start: SelectionPoint,
    val end: SelectionPoint,
    val handlesCrossed: Boolean,
) {
    override fun toString(): String = "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
