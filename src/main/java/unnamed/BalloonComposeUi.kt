package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's theme wrapper: material3's MaterialTheme with the app's colours from [ColorSchemeSet]
 * (light or dark after the system setting), and material3's shapes and typography. The Java screens
 * call it under several member names, always as (null, null, null, null, content, composer,
 * 0x6000, 0xf): all four leading parameters left to their defaults.
 */
object BalloonComposeUi {
    @JvmStatic
    @Composable
    fun Theme(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) {
        val dark = darkTheme ?: isSystemInDarkTheme()
        MaterialTheme(colorScheme ?: appColorScheme(dark), shapes ?: MaterialTheme.shapes, typography ?: MaterialTheme.typography, content)
    }

    private fun appColorScheme(dark: Boolean): ColorScheme {
        val set = if (dark) ColorSchemeSet.dark else ColorSchemeSet.light
        return (if (dark) darkColorScheme() else lightColorScheme()).copy(
            primary = Color(set.primary.toULong()),
            secondary = Color(set.secondary.toULong()),
            background = Color(set.background.toULong()),
            onBackground = Color(set.onBackground.toULong()),
            surface = Color(set.surface.toULong()),
            onSurface = Color(set.onSurface.toULong()),
            surfaceVariant = Color(set.surfaceVariantColor.toULong()),
            onSurfaceVariant = Color(set.onSurfaceVariant.toULong()),
            outline = Color(set.outline.toULong()),
            error = Color(set.error.toULong()),
        )
    }

    // The same composable under the other names its callers use.
    @JvmStatic @Composable fun show(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun theme(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun AppTheme(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun ThemedContent(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun Content(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun content(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun Surface(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun render(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun Balloon(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun balloon(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
    @JvmStatic @Composable fun d(darkTheme: Boolean? = null, colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) = Theme(darkTheme, colorScheme, shapes, typography, content)
}
