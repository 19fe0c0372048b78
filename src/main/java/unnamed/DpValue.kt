package unnamed

import androidx.compose.ui.unit.Dp

typealias DpValue = Dp

/** Dp equality on raw values, as Dp's own equals compares them. */
fun Dp.Companion.isEqualTo(first: Float, second: Float): Boolean = first.compareTo(second) == 0

fun Dp.Companion.compare(first: Float, second: Float): Int = first.compareTo(second)
