/*
 * Draws a linear progress bar in a DrawScope callback. invoke reads the current progress, draws
 * the track from just past the indicator plus a gap to the end, and draws the indicator from 0 to
 * the progress. It then hands the scope to onDraw for further drawing.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressDrawer implements Function1 {
    public final byte mode;
    public final float gap;
    public final Function0 progress;
    public final long trackColor;
    public final long indicatorColor;
    public final Function1 onDraw;

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The size is packed as two float bit patterns: the width in the high 32 bits and the
        // height in the low 32 bits.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        byte mode = this.mode;
        float gap = this.gap;
        // The gap becomes a fraction of the converted width; in a nonzero mode, when the height
        // does not exceed the width, the converted height is added to the gap first. For example,
        // mode 0 with gap 8 and a converted width of 200 gives 0.04.
        float fraction = ((mode != 0 && !(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) ? gap + drawScope.convertSize(height) : gap) / drawScope.convertSize(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        float floatValue = ((Number) this.progress.invoke()).floatValue();
        // The track starts at the progress plus the smaller of the progress and the gap fraction,
        // so near zero the gap shrinks with the indicator: progress 0.02 with fraction 0.04 starts
        // the track at 0.04. Once this start passes 1, the track is not drawn.
        float start = Math.min(floatValue, fraction) + floatValue;
        if (start <= 1.0f) {
            ProgressTrack.drawSegment(drawScope, start, 1.0f, this.trackColor, height, mode);
        }
        ProgressTrack.drawSegment(drawScope, 0.0f, floatValue, this.indicatorColor, height, mode);
        this.onDraw.invoke(drawScope);
        return Unit.INSTANCE;
    }
    public ProgressDrawer(int mode, float gap, Function0 progress, long trackColor, long indicatorColor, Function1 onDraw) {
        this.mode = (byte) mode;
        this.gap = gap;
        this.progress = progress;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.onDraw = onDraw;
    }
}
