/*
 * Draws a track as a draw callback, with mode choosing where the state comes from. Mode 0 reads a
 * slider state (d3f): its tick fractions, active range and four sizes, and draws horizontally. Any
 * other mode reads a ScrollState2 and draws from 0 to its value fraction in the state's own
 * orientation. That mode uses o1(0) for the first two sizes and the thumb width and height for the
 * last two. Both modes pass the stored offsets, fractions, callback and content unchanged to
 * SliderTrackRenderer.drawTrack, together with a size derived from the draw area.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Dp;

public final class LayoutPassLambda implements Function1 {
    /**
     * 0 treats receiver as the slider state; any other value treats it as a ScrollState2, and a
     * wrong type fails at the cast.
     */
    public final byte mode;
    public final Object receiver;
    /**
     * These four longs and the two floats below are fixed at construction and forwarded unchanged
     * to drawTrack in both modes.
     */
    public final long leftOffset;
    public final long topOffset;
    public final long rightOffset;
    public final long bottomOffset;
    public final float startFraction;
    public final float endFraction;
    public final Function2 callback;
    public final ActionHandler content;

    public LayoutPassLambda(Object obj, long j, long j2, long j3, long j4, float f, float f2, Function2 function2, ActionHandler composableContentLambda, byte b) {
        this.mode = b;
        this.receiver = obj;
        this.leftOffset = j;
        this.topOffset = j2;
        this.rightOffset = j3;
        this.bottomOffset = j4;
        this.startFraction = f;
        this.endFraction = f2;
        this.callback = function2;
        this.content = composableContentLambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Orientation orientation;
        // Flag passed to drawTrack by the scroll branch; mode 0 passes true instead.
        boolean z = false;
        switch (this.mode) {
            case 0:
                d3f sliderState = (d3f) this.receiver;
                DrawScope drawScope = (DrawScope) obj;
                // When Formatter.areEqual reports the NaN pair equal, the value is half of the float
                // in the low 32 bits of c(). Otherwise it is B1 applied to NaN.
                float g = Formatter.areEqual(Float.NaN, Float.NaN) ? Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) / 2.0f : drawScope.B1(Float.NaN);
                SliderTrackRenderer renderer = SliderTrackRenderer.INSTANCE;
                float[] tickFractions = sliderState.g;
                // The slider state's active range becomes the track's start and end fractions.
                float startFraction = sliderState.b();
                float endFraction = sliderState.a();
                // The four sizes come from the state's h, i, j and k values, each passed through
                // drawScope.p1.
                float p1 = drawScope.p1(sliderState.h.a());
                float p12 = drawScope.p1(sliderState.i.a());
                float p13 = drawScope.p1(sliderState.j.a());
                float p14 = drawScope.p1(sliderState.k.a());
                float p15 = drawScope.p1(g);
                Orientation orientation2 = Orientation.Horizontal;
                boolean z2 = true;
                long j = this.leftOffset;
                long j2 = this.topOffset;
                long j3 = this.rightOffset;
                long j4 = this.bottomOffset;
                float f = this.startFraction;
                float f2 = this.endFraction;
                Function2 function2 = this.callback;
                ActionHandler content = this.content;
                SliderTrackRenderer.drawTrack(drawScope, tickFractions, startFraction, endFraction, j, j2, j3, j4, p1, p12, p13, p14, f, f2, p15, function2, content, z2, orientation2);
                return Unit.INSTANCE;
            default:
                ScrollState2 scrollState = (ScrollState2) this.receiver;
                DrawScope drawScope2 = (DrawScope) obj;
                // As in mode 0, except that it halves the high 32 bits of c() when the orientation
                // is vertical and the low 32 bits otherwise, so a vertical track reads the upper
                // float.
                float g2 = Formatter.areEqual(Float.NaN, Float.NaN) ? (scrollState.orientation == Orientation.Vertical ? Float.intBitsToFloat((int) (drawScope2.c() >> 32)) : Float.intBitsToFloat((int) (drawScope2.c() & 4294967295L))) / 2.0f : drawScope2.B1(Float.NaN);
                SliderTrackRenderer renderer2 = SliderTrackRenderer.INSTANCE;
                float[] tickFractions2 = scrollState.tickFractions;
                // The scroll track always starts at 0 and ends at the state's value fraction.
                float startFraction2 = 0.0f;
                float endFraction2 = scrollState.valueFraction();
                // The first two sizes are both o1(0); only the thumb width and height feed the
                // last two.
                float o1 = drawScope2.o1(0);
                float o12 = drawScope2.o1(0);
                float o13 = drawScope2.o1(scrollState.thumbWidth.e());
                float o14 = drawScope2.o1(scrollState.thumbHeight.e());
                float p16 = drawScope2.p1(g2);
                orientation = scrollState.orientation;
                long j5 = this.leftOffset;
                long j6 = this.topOffset;
                long j7 = this.rightOffset;
                long j8 = this.bottomOffset;
                float f3 = this.startFraction;
                float f4 = this.endFraction;
                Function2 function22 = this.callback;
                ActionHandler content2 = this.content;
                SliderTrackRenderer.drawTrack(drawScope2, tickFractions2, startFraction2, endFraction2, j5, j6, j7, j8, o1, o12, o13, o14, f3, f4, p16, function22, content2, z, orientation);
                return Unit.INSTANCE;
        }
    }
}
