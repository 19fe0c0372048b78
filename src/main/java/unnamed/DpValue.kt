package unnamed

import androidx.compose.ui.unit.Dp

typealias DpValue = Dp

fun Dp.Companion.compare(first: Float, second: Float): Int = first.compareTo(second)
