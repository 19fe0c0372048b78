package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The app's Compose theme: material3's MaterialTheme with the app's colours from {@link ColorSchemeSet}
 * (light or dark after the system setting unless darkTheme is given). The screens call it as
 * (darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults), mostly with the
 * four leading parameters null and left to their defaults (defaults 0xf); a null shape set or
 * typography keeps material3's own.
 * Written from its callers' form (the first commit's AppThemeKt.AppTheme and BalloonComposeUi calls) and the tree's
 * ColorSchemeSet; assumed: material3's MaterialTheme, typography and shapes (no theme body is in the tree).
 */
public final class AppTheme {
    private AppTheme() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void render(Boolean darkTheme, ColorScheme colorScheme, Shapes shapes, Typography typography,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        ColorScheme scheme = colorScheme;
        if (scheme == null) {
            boolean dark = darkTheme != null ? darkTheme : DarkThemeKt.isSystemInDarkTheme(composer, 0);
            scheme = AppThemeKt.appColorScheme(dark);
        }
        MaterialThemeKt.MaterialTheme(scheme, shapes, typography, (Function2) content, composer, 0,
                (shapes == null ? 2 : 0) | (typography == null ? 4 : 0));
    }

    public static void content(Boolean darkTheme, ColorScheme colorScheme, Shapes shapes, Typography typography,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        render(darkTheme, colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    /** The theme with the given colour scheme instead of the app's. */
    public static void wrap(ColorScheme colorScheme, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed) {
        render(null, colorScheme, null, null, content, composer, changed, 0xd);
    }
}
