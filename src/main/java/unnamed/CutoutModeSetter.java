/*
 * Writes display cutout mode value 3 into the window LayoutParams passed to it, through one shared
 * INSTANCE.
 */
package unnamed;

import android.view.WindowManager;

public final class CutoutModeSetter {

    public static final CutoutModeSetter INSTANCE = new CutoutModeSetter();

    public final void applyShortEdgesCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
