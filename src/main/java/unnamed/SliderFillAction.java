/*
 * Layer-transform callback for a bottom sheet: when the drag offset sits below the anchors'
 * maximum position, the gap counts as overscroll and scales the layer, with
 * SizeChangeHandler.pivot(0.5, 0) stored through setTimestamp. Kind 0 sets the reciprocal of the
 * factor that any other kind sets, so for the same overscroll one result is the inverse of the
 * other.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderFillAction implements Function1 {

    public final byte kind;
    public final BottomSheetController owner;

    public SliderFillAction(BottomSheetController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        float defaultScale = 1.0F;
        BottomSheetController owner = this.owner;
        // The argument must be a TrackRecorderListener, or the cast throws before either branch
        // runs.
        TrackRecorderListener layer = (TrackRecorderListener) arg;
        switch (kind) {
            case 0: {
                SheetDragState dragState = owner.dragState;
                float offset = dragState.offset.current();
                float maxPosition = dragState.anchors().maxPosition();
                float overscroll;
                // Offsets at or past maxPosition give no overscroll, which leaves the scale at 1.
                if (offset < maxPosition) {
                    overscroll = maxPosition - offset;
                } else {
                    overscroll = 0.0F;
                }
                // the lower 32 bits of the packed size hold the height
                layer.setAccuracy(overscroll > 0.0F
                        ? 1.0F / ((Float.intBitsToFloat((int) (layer.getSize() & 0xffffffffL)) + overscroll)
                        / Float.intBitsToFloat((int) (0xffffffffL & layer.getSize()))) : defaultScale);
                layer.setTimestamp(SizeChangeHandler.pivot(0.5F, 0.0F));
                return Unit.INSTANCE;
            }
            default: {
                SheetDragState dragState = owner.dragState;
                float offset = dragState.offset.current();
                float maxPosition = dragState.anchors().maxPosition();
                float overscroll;
                if (offset < maxPosition) {
                    overscroll = maxPosition - offset;
                } else {
                    overscroll = 0.0F;
                }
                // The same height 200 and overscroll 50 give (200 + 50) / 200 = 1.25 here.
                layer.setAccuracy(overscroll > 0.0F
                        ? (Float.intBitsToFloat((int) (layer.getSize() & 0xffffffffL)) + overscroll)
                        / Float.intBitsToFloat((int) (0xffffffffL & layer.getSize())) : defaultScale);
                layer.setTimestamp(SizeChangeHandler.pivot(0.5F, 0.0F));
                return Unit.INSTANCE;
            }
        }
    }
}
