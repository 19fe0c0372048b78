/*
 * Forwards a position to View.drawableHotspotChanged, so the view's drawables, such as a ripple,
 * move their hotspot there.
 */
package unnamed;

import android.view.View;

public abstract class ViewHotspotUtil {
    public static void setHotspot(View view, float f, float f2) {
        view.drawableHotspotChanged(f, f2);
    }
}
