// Written from its callers (the Kotlin screens' AppTheme { ... }, the Java screens' AppThemeKt.AppTheme(...)) and the
// tree's ColorSchemeSet; assumed: its colours fill the material3 roles of the same names, the others keep material3's.
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** [AppTheme] for the Kotlin screens: `AppTheme { ... }`. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = appColorScheme(isSystemInDarkTheme()), content = content)
}

/** [AppTheme] as the Java screens call it: AppThemeKt.AppTheme(null, null, null, null, content, composer, changed, defaults). */
fun AppTheme(darkTheme: Boolean?, colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
    AppTheme.render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults)

/** material3's light or dark colour scheme with the app's colours from [ColorSchemeSet]. */
fun appColorScheme(dark: Boolean): ColorScheme {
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
