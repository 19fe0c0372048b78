/*
 * Prepares a canvas and per-draw fields for drawing an arc inside a rect. applyTo moves the origin
 * to a point inset from the rect's top-left, rotates by -90 degrees, and scales by rect size over
 * the spec size. It can also mirror the drawing, then clips to a square around the origin. It then
 * derives widths, an inset and a fraction from spec values and the factor f, and writes them into
 * the ni2 subclass fields.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.os.Build;

public abstract class ArcRenderer {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final Path maskPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure(path, false);
    public final xi2 spec;

    public ArcRenderer(xi2 xi2) {
        this.spec = xi2;
    }

    public abstract void onUpdate();

    public final void applyTo(Canvas canvas, Rect rect, float f, boolean z, boolean z2) {
        this.spec.b();
        ni2 ni2 = (ni2) this;
        float width = ((float) rect.width()) / ni2.g();
        float height = ((float) rect.height()) / ni2.g();
        xi2 xi2 = ni2.spec;
        // e.g. spec.n = 40 and spec.o = 2 give f2 = 22, so the origin lands 22 scaled units in
        // from the rect's top-left and the clip is a 44-unit square.
        float f2 = (((float) xi2.n) / 2.0f) + xi2.o;
        canvas.translate(((float) rect.left) + (width * f2), ((float) rect.top) + (f2 * height));
        canvas.rotate(-90.0f);
        canvas.scale(width, height);
        int i2 = xi2.p;
        if (i2 != 0) {
            canvas.scale(1.0f, -1.0f);
            if (Build.VERSION.SDK_INT == 29) {
                canvas.rotate(0.1f);
            }
        }
        float f3 = -f2;
        canvas.clipRect(f3, f3, f2, f2);
        float f4 = (float) xi2.a;
        ni2.n = (f4 / 2.0f) <= ((float) (xi2.b));
        ni2.f = f4 * f;
        ni2.g = Math.min(f4 / 2.0f, (float) (xi2.b)) * f;
        ni2.h = ((float) xi2.j) * f;
        ni2.i = ((float) (xi2.n - (xi2.a))) / 2.0f;
        // When z or z2 is set, the inset moves by half the thickness lost to f; spec.e (for z) and
        // spec.f (for z2) choose the direction.
        if (z || z2) {
            float f5 = (1.0f - f) * ((float) (xi2.a)) / 2.0f;
            if ((z && xi2.e == 2) || (z2 && xi2.f == 1)) {
                ni2.i += f5;
            } else if ((z && xi2.e == 1) || (z2 && xi2.f == 2)) {
                ni2.i -= f5;
            }
        }
        // Only z2 with spec.f == 3 keeps f as the fraction; every other case sets it to 1.
        if (z2 && xi2.f == 3) {
            ni2.p = f;
            return;
        }
        ni2.p = 1.0f;
    }
}
