package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * [offset] in dp for Java callers, which cannot call its Dp overload (its JVM name is mangled).
 * Written from its Java callers. The form that takes `defaults` is the decompiled default-argument
 * call: bit 1 leaves x at its default, bit 2 leaves y at its default, both 0 dp.
 */
object OffsetModifiers {
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        offset(modifier, if (defaults and 1 != 0) 0f else x, if (defaults and 2 != 0) 0f else y)
}
