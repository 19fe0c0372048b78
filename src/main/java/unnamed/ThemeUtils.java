/*
 * Two theme helpers: one updates a spinner adapter's drop-down theme, and the other asks Compose
 * whether the system is in dark mode.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

import java.util.Objects;

public abstract class ThemeUtils {
    public static void setDropDownThemeIfChanged(ThemedSpinnerAdapter themedSpinnerAdapter, Resources.Theme theme) {
        // Objects.equals treats two nulls as equal, so the setter runs only when the theme really
        // differs, which avoids a redundant update.
        if (!Objects.equals(themedSpinnerAdapter.getDropDownViewTheme(), theme)) {
            themedSpinnerAdapter.setDropDownViewTheme(theme);
        }
    }

    /** Compose's isSystemInDarkTheme; the callers pass only the composer. */
    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
