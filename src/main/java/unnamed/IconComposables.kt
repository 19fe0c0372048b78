/*
 * Two members call material3 Icon directly, one for a Painter and one for an ImageVector. Each of
 * the other ten routes to one of those two by its argument type, passing every argument on
 * unchanged. Several members share a JVM name (Icon, icon, drawIcon), and the JVM tells them apart
 * by their Painter or ImageVector parameter.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Java names for material3 [Icon] (whose JVM names are mangled): each takes the same parameters in
 * the same order, so the callers' change and default bits keep their meaning.
 */
object IconComposables {
    /**
     * An omitted modifier becomes the plain Modifier, and an omitted tint is read from
     * LocalContentColor at this call, so the icon takes the surrounding content colour.
     */
    @JvmStatic @JvmName("Icon") @Composable
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

    @JvmStatic @JvmName("Icon") @Composable
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

    /**
     * Inside the object, the unqualified Icon resolves to this object's member rather than the
     * imported material3 one, so the call takes two hops with its arguments passed through
     * unchanged.
     */
    @JvmStatic @JvmName("icon") @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)

    @JvmStatic @JvmName("icon") @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier, tint)

    @JvmStatic @JvmName("painterIcon") @Composable
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)

    @JvmStatic @JvmName("PainterIcon") @Composable
    fun PainterIcon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)

    @JvmStatic @JvmName("iconPainter") @Composable
    fun iconPainter(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)

    @JvmStatic @JvmName("tintedIcon") @Composable
    fun tintedIcon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)

    /**
     * Despite its name, this draws through Icon and not an Image composable, so the tint still
     * applies to the painter.
     */
    @JvmStatic @JvmName("Image") @Composable
    fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)

    @JvmStatic @JvmName("vectorIcon") @Composable
    fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier, tint)

    @JvmStatic @JvmName("drawIcon") @Composable
    fun drawIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier, tint)

    /**
     * Shares the JVM name drawIcon with the ImageVector overload above; the Painter parameter type
     * tells them apart.
     */
    @JvmStatic @JvmName("drawIcon") @Composable
    fun drawIcon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier, tint)
}
