/*
 * Drawable that paints its shape everywhere except inside the clip bounds held in its shape state.
 * With empty bounds it draws normally.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClippedDrawView extends ClipShapeDrawable {
    public ClippedDrawView(ShapeConfig shapeConfig) {
        super(shapeConfig);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (this.shapeState.clipBounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        canvas.save();
        // clipOutRect needs API 26; older versions get the same exclusion from clipRect with
        // DIFFERENCE.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(this.shapeState.clipBounds);
        } else {
            canvas.clipRect(this.shapeState.clipBounds, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }
}
