package unnamed;

import android.graphics.Paint;

/**
 * Holds one shared Paint, so any change to it reaches every caller.
 */
public abstract class PaintDefaults {

    // Anti-aliasing and bitmap filtering enabled.
    public static final Paint defaultPaint = new Paint(3);
}
