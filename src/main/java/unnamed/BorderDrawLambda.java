/*
 * Draws the content first and then a rounded-rectangle border over it. The border is a whole
 * filled shape, a clipped shape when the stroke is thick, or an inset stroke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawLambda implements Function1 {
    /**
     * cornerRadius, topLeft and borderSize each pack two floats into one long, with x in the high
     * 32 bits and y in the low 32 bits.
     */
    public final boolean drawFull;
    public final BorderPaint brush;
    public final long cornerRadius;
    public final float strokeWidth;
    public final float inset;
    public final long topLeft;
    public final long borderSize;
    public final StrokeStyle style;

    public BorderDrawLambda(boolean z, Track track, long j, float f, float f2, long j2, long j3, StrokeStyle strokeStyle) {
        this.drawFull = z;
        this.brush = track;
        this.cornerRadius = j;
        this.strokeWidth = f;
        this.inset = f2;
        this.topLeft = j2;
        this.borderSize = j3;
        this.style = strokeStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        Recorder recorder = (Recorder) obj;
        recorder.drawContent();
        if (this.drawFull) {
            // drawFull draws the whole rounded rectangle from the origin with the stored brush.
            BorderDrawing.drawRoundRect(recorder, this.brush, 0L, 0L, this.cornerRadius, null, 246);
        } else {
            float f = this.strokeWidth;
            long j = this.cornerRadius;
            // When the radius's x value is below the stroke width, the shape is drawn whole and
            // clipped to the area inside the inset. For a 100 by 50 size with inset 2, the clip
            // runs from (2,2) to (98,48).
            if (Float.intBitsToFloat((int) (j >> 32)) < f) {
                float fIntBitsToFloat = Float.intBitsToFloat((int) (recorder.getSize() >> 32));
                float f2 = this.inset;
                float fIntBitsToFloat2 = fIntBitsToFloat - f2;
                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (recorder.getSize() & 4294967295L)) - f2;
                ServiceHost serviceHost = recorder.getDrawContext();
                long duration = serviceHost.getDuration();
                // save is paired with restore in finally, so the clip is undone even if drawing
                // throws.
                serviceHost.getSettings().save();
                try {
                    ((ClipTransform) serviceHost.transform).clipRect(f2, f2, fIntBitsToFloat2, fIntBitsToFloat3, 0);
                    BorderDrawing.drawRoundRect(recorder, this.brush, 0L, 0L, j, null, 246);
                } finally {
                    StringConcat.restore(serviceHost, duration);
                }
            } else {
                // Otherwise the border is drawn at topLeft with borderSize and the stroke style.
                // Its radius is reduced by the stroke width through GeometryMath.inset.
                BorderDrawing.drawRoundRect(recorder, this.brush, this.topLeft, this.borderSize, GeometryMath.inset(j, f), this.style, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
