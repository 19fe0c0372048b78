/*
 * Called with a StateSnapshot on each animation frame. It interpolates from a start pose to an end
 * pose by the snapshot's fraction and publishes the result as a new BoundsState on the zoomable
 * state. The zoom is lerped directly. The extent is scaled by each pose's scale factor, lerped,
 * and then divided by the scale factor of the interpolated pose.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionUpdateLambda extends LambdaBase implements Function1 {
    public final Offset startOffset;
    public final Offset endOffset;
    public final Size startBounds;
    public final Rect animation;
    public final Size endBounds;
    public final ZoomableState state;
    public final long durationMillis;

    public PositionUpdateLambda(Offset offset, Offset offset2, Size size, Rect rect, Size size2, ZoomableState zoomableState, long j) {
        super(1);
        this.startOffset = offset;
        this.endOffset = offset2;
        this.startBounds = size;
        this.animation = rect;
        this.endBounds = size2;
        this.state = zoomableState;
        this.durationMillis = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        // getClass fails fast with a NullPointerException when the snapshot is null.
        stateSnapshot.getClass();
        Offset startOffset = this.startOffset;
        float startZoom = startOffset.zoom;
        Offset endOffset = this.endOffset;
        float endZoom = endOffset.zoom;
        AnimatedValue fraction = stateSnapshot.fraction;
        // For example, a start zoom of 1, an end zoom of 3 and a fraction of 0.5 give a zoom of 2.
        float zoom = FloatMath.lerp(startZoom, endZoom, ((Number) fraction.getValue()).floatValue());
        long packedValue = startOffset.packedValue;
        // The interpolated pose keeps the start pose's packed value and changes only the zoom.
        Offset offset = new Offset(packedValue, zoom);
        Rect rect = this.animation;
        long jU = PoseConverter.times(rect.size ^ 0x8000000080000000L, startOffset.scaleFactor());
        long jU2 = PoseConverter.times(this.endBounds.extent ^ 0x8000000080000000L, endOffset.scaleFactor());
        // Dividing by the interpolated pose's scale factor expresses the lerped extent relative to
        // the current zoom rather than to either end pose.
        long extent = PoseConverter.div(OffsetMath.lerp(((Number) fraction.getValue()).floatValue(), jU, jU2) ^ 0x8000000080000000L, offset.scaleFactor());
        long boundsOffset = this.startBounds.offset;
        // The start bounds' offset is kept, and only the extent is animated.
        Size size = new Size(boundsOffset, extent);
        BoundsState boundsState = new BoundsState(rect, size, offset, this.durationMillis);
        TypedHolder3 saver = ZoomableState.saver;
        // Setting the state value publishes the frame's bounds to whoever reads boundsState.
        this.state.boundsState.setValue(boundsState);
        return Unit.INSTANCE;
    }
}
