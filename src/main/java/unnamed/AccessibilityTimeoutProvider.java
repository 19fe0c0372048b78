/*
 * Adjusts a UI timeout to what the system accessibility settings recommend, using the platform
 * call from API 29 onward and a touch-exploration check on older releases.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeoutProvider implements AccessibilityTimeouts {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityTimeoutProvider(Context context) {
        Object systemService = context.getSystemService("accessibility");
        // getClass() throws NullPointerException when no accessibility service comes back, so a
        // missing service fails here rather than at first use.
        systemService.getClass();
        this.accessibilityManager = (AccessibilityManager) systemService;
    }

    @Override
    public final long recommendedTimeout(long j, boolean z) {
        // Values at or above Integer.MAX_VALUE are returned untouched because the platform call
        // below takes an int.
        if (j >= 2147483647L) {
            return j;
        }
        int i = z ? 7 : 3;
        int i2 = Build.VERSION.SDK_INT;
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (i2 < 29) {
            if (z && accessibilityManager.isTouchExplorationEnabled()) {
                return Long.MAX_VALUE;
            }
            return j;
        }
        int i3 = BackgroundUtils.recommendedTimeoutMillis(accessibilityManager, (int) j, i);
        // Integer.MAX_VALUE means no limit at int width, so it is widened to Long.MAX_VALUE rather
        // than to 2147483647.
        return i3 == Integer.MAX_VALUE ? Long.MAX_VALUE : i3;
    }
}
