// Written from its callers (SectionHeaderComposables, IconButtonComposables, ComposeItemLambda, PlaceholderKt, ProgressComposables): Compose's Modifier.border with its width in dp and the colour's packed value, as the library's own JVM form takes them.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object BorderModifiers {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
