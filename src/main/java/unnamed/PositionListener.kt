/*
 * Single-method callback for an integer position, so it can be written as a lambda.
 */
package unnamed

fun interface PositionListener {
    fun onPositionChanged(position: Int)
}
