package unnamed;

import android.content.res.Resources;

/**
 * Converts dp to whole pixels with the density of the device's screen, for views drawn outside a
 * composition.
 */
public final class AbstractCallback {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private AbstractCallback() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
