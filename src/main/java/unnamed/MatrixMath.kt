/*
 * Turns plain Float values into dp and forwards them to Compose's padding modifiers or
 * PaddingValues constructors. The masked forms first pass each side through side, then reuse the
 * unmasked forms.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding in dp for Java callers, which cannot call the Dp overloads of [padding]. The forms
 * that take `defaults` are the decompiled default-argument calls: each set bit leaves that
 * side at its default, 0 dp.
 */
object MatrixMath {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        padding(modifier, side(horizontal, defaults, 1), side(vertical, defaults, 2))

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Bits 1, 2, 4 and 8 map to start, top, end and bottom. Example: defaults = 5 (1 + 4) with 8,
     * 6, 8, 6 gives start 0, top 6, end 0, bottom 6.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, side(start, defaults, 1), side(top, defaults, 2), side(end, defaults, 4), side(bottom, defaults, 8))

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(side(start, defaults, 1).dp, side(top, defaults, 2).dp, side(end, defaults, 4).dp, side(bottom, defaults, 8).dp)

    /**
     * Here the mask comes first, unlike the other paddingValues form. The result uses the
     * horizontal/vertical PaddingValues constructor.
     */
    @JvmStatic
    fun paddingValues(defaults: Int, horizontal: Float, vertical: Float): PaddingValues =
        PaddingValues(side(horizontal, defaults, 1).dp, side(vertical, defaults, 2).dp)

    /**
     * Infix and binds tighter than !=, so this tests (defaults and bit) != 0. Bits other than the
     * one asked for are ignored.
     */
    private fun side(value: Float, defaults: Int, bit: Int): Float = if (defaults and bit != 0) 0f else value
}
