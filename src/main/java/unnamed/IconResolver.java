/*
 * Static Java entry points for two operations: turning a resource id into a Compose Painter, and
 * navigating through NavigationExtensions.navigateSafe. Every alias forwards its arguments
 * unchanged, so callers get identical results whichever name they use.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/**
 * Java names for {@code painterResource(id)} and for navigating with {@link NavigationExtensions#navigateSafe}.
 */
public final class IconResolver {
    /**
     * Private so the class is never instantiated; all of its members are static.
     */
    private IconResolver() {
    }

    /**
     * changed is passed on untouched, so its bits must describe id as the first parameter, the way
     * painterResource reads them.
     */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /**
     * This method and the six below it are aliases of painterResource with identical behaviour.
     */
    public static Painter resolve(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter resolveIcon(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter resolvePainter(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter rememberPainter(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter loadPainter(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter getPainter(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static void navigateSafely(NavController navController, NavDirections directions, NavOptions navOptions) {
        NavigationExtensions.navigateSafe(navController, directions, navOptions);
    }

    public static void navigate(NavController navController, NavDirections directions, NavOptions navOptions) {
        navigateSafely(navController, directions, navOptions);
    }

    public static void navigateTo(NavController navController, NavDirections directions, NavOptions navOptions) {
        navigateSafely(navController, directions, navOptions);
    }

    public static void I(NavController navController, NavDirections directions, NavOptions navOptions) {
        navigateSafely(navController, directions, navOptions);
    }
}
