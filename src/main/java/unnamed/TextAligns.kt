@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * Compose's [TextAlign] from its int value (3 is Center, 5 Start), for the Java callers, which wrote
 * it as `new AlignmentSpec(3)` or `new TextAlignment(3)`: TextAlign's constructor is hidden from Java.
 * Written from its Java callers.
 */
object TextAligns {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = TextAlign(value)
}
