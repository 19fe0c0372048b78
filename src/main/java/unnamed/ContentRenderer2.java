/*
 * When invoked with a Composer, calls TourMap again using the arguments stored at construction.
 * The second argument is only null-checked. The change and default bitmasks go through
 * updateChangedFlags before each call, and flags is narrowed to a short when stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures every TourMap argument, so invoke can call TourMap again with the same values and the
 * received Composer.
 */
public final class ContentRenderer2 implements Function2 {
    /**
     * Change mask for TourMap; bit 0 is forced on before each call.
     */
    public final int changedBits;
    /**
     * Default mask for TourMap; it is passed on without extra bits.
     */
    public final int defaultBits;
    public final MapCallbacks.CameraCallback cameraCallback;
    public final LayoutMeasurer2 layoutMeasurer;
    public final MapCallbacks.EventListener eventListener;
    public final boolean animate;
    public final boolean interactive;
    public final androidx.compose.foundation.gestures.FlingBehavior processor;
    public final short flags;
    public final MapSource source;
    public final Modifier modifier;
    public final PageState pageState;
    public final androidx.compose.foundation.OverscrollEffect timedRunner;
    public final MapOverlay overlay;
    public final Function1 onSelected;

    public ContentRenderer2(Modifier modifier, MapSource source, PageState pageState, boolean interactive, androidx.compose.foundation.gestures.FlingBehavior processor, boolean animate, androidx.compose.foundation.OverscrollEffect timedRunner, MapCallbacks.CameraCallback cameraCallback, MapOverlay overlay, MapCallbacks.EventListener eventListener, LayoutMeasurer2 layoutMeasurer, Function1 onSelected, int changedBits, int defaultBits, int flags) {
        this.modifier = modifier;
        this.source = source;
        this.pageState = pageState;
        this.interactive = interactive;
        this.processor = processor;
        this.animate = animate;
        this.timedRunner = timedRunner;
        this.cameraCallback = cameraCallback;
        this.overlay = overlay;
        this.eventListener = eventListener;
        this.layoutMeasurer = layoutMeasurer;
        this.onSelected = onSelected;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        // Only the low 16 bits are kept, and they widen back with sign when passed on; for
        // example, 0x10001 is stored as 1 and 0x8000 reaches TourMap as -32768.
        this.flags = (short) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer p = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on every call whatever the stored mask holds; for example, 6 becomes 7
        // before updateChangedFlags.
        int iL = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int iL2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // Argument order must match TourMap's parameters; the Composer taken from the first
        // argument goes right after onSelected, followed by the two masks and flags.
        MapComposablesKt.TourMap(this.modifier, this.source, this.pageState, this.interactive, this.processor, this.animate, this.timedRunner, this.cameraCallback, this.overlay, this.eventListener, this.layoutMeasurer, this.onSelected, p, iL, iL2, this.flags);
        return Unit.INSTANCE;
    }
}
