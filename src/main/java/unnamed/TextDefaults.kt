// Written from its callers: the app's text styles, each material3's default typography style of the same role (roles that material3 doesn't name are assumed).
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The app's text styles by role, read as `TextDefaults.styles.body` and so on. [AppTheme] gives
 * material3's `MaterialTheme` material3's default typography, so each role here is that typography's
 * style of the same role.
 */
class TextDefaults private constructor(typography: Typography) {
    /** The text style `MaterialTheme` provides to plain text. */
    @JvmField val base: TextStyle = typography.bodyLarge
    @JvmField val display: TextStyle = typography.displayMedium
    @JvmField val headline: TextStyle = typography.headlineMedium
    @JvmField val heading: TextStyle = typography.titleLarge
    @JvmField val title: TextStyle = typography.titleMedium
    @JvmField val subtitle: TextStyle = typography.titleSmall
    @JvmField val sectionTitle: TextStyle = typography.titleSmall
    @JvmField val value: TextStyle = typography.titleLarge
    @JvmField val emphasized: TextStyle = typography.titleMedium
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val regular: TextStyle = typography.bodyMedium
    @JvmField val caption: TextStyle = typography.bodySmall
    @JvmField val tooltip: TextStyle = typography.bodySmall
    @JvmField val error: TextStyle = typography.bodySmall
    @JvmField val label: TextStyle = typography.labelMedium
    @JvmField val accent: TextStyle = typography.labelLarge
    @JvmField val segmentLabel: TextStyle = typography.labelLarge
    @JvmField val badge: TextStyle = typography.labelSmall
    @JvmField val overline: TextStyle = typography.labelSmall

    companion object {
        /** The styles of material3's default typography, the one [AppTheme] uses. */
        @JvmField val styles = TextDefaults(Typography())
    }
}
