/*
 * Read-only tracking state: title, index, visibility flag, level, descriptor and source text
 * style.
 */
package unnamed

interface TrackingState2 {
    val title: String
    val index: Int
    val isVisible: Boolean
    val level: Int

    val descriptor: Ordered

    val source: TextStyle2
}
