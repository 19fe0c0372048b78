/*
 * Puts a window into edge-to-edge mode. Both system bars get a transparent colour, contrast
 * enforcement is turned off for the status bar and kept on for the navigation bar, and bar icon
 * appearance is set from the two dark flags. Icon appearance goes through a controller chosen by
 * SDK level. The two BarStyle arguments are only null-checked.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeController extends BaseEdgeToEdge {
    @Override
    public void configureSystemBars(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        AppUtils6.setLightStatusBars(window, false);
        // Colour 0 is fully transparent ARGB, so content drawn behind the bars shows through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        ValueHolder4 valueHolder4 = new ValueHolder4(view);
        // The highest matching threshold wins. For example, SDK 33 fails the 35 check and passes
        // the 30 check, so InsetsController is used, and anything below 26 gets LegacyController.
        int i = Build.VERSION.SDK_INT;
        WindowAppearanceController controller;
        if (i >= 35) {
            controller = new Api35Controller(window, valueHolder4);
        } else if (i >= 30) {
            controller = new InsetsController(window, valueHolder4);
        } else if (i >= 26) {
            controller = new Api26Controller(window, valueHolder4);
        } else {
            controller = new LegacyController(window, valueHolder4);
        }
        // A light appearance, meaning dark icons, is requested only when that bar is not dark.
        controller.setAppearanceLightStatusBars(!darkStatusBar);
        controller.setAppearanceLightNavigationBars(!darkNavigationBar);
    }
}
