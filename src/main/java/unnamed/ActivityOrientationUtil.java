package unnamed;

// Written from its callers (OfflineMapsActivity, CutTrackActivity, HeatmapActivity, ConnectionServiceActivity): orientation and system-bar helpers of the app's activities.

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ActivityOrientationUtil {
    private ActivityOrientationUtil() {
    }

    /** Large screens may rotate; the others keep their locked orientation. */
    public static boolean canRotate(Activity activity) {
        return ScreenSize.isLarge(activity);
    }

    public static boolean isNightMode(Activity activity) {
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Light bars draw dark status and navigation bar icons. */
    public static void setLightSystemBars(Activity activity, boolean light) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }
}
