/*
 * Orders two dp amounts given as raw floats, using Float.compareTo.
 */
package unnamed

import androidx.compose.ui.unit.Dp

fun Dp.Companion.compare(first: Float, second: Float): Int = first.compareTo(second)
