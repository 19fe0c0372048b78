package unnamed;

import android.content.res.Resources;

/**
 * Converts dp to whole pixels with the density of the device's screen, for views drawn outside a
 * composition.
 */
public final class AbstractCallback {
    private AbstractCallback() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
