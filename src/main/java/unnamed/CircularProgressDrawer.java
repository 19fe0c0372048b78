/*
 * Composable body that takes an at1 box scope, a Composer and change flags, and works out a
 * rectangle inside the box that it shrinks by a scale read from the controller's flow. The
 * rectangle starts from bounds inset by a margin below a top inset and is held in a remembered
 * MutableState. It is then passed with the controller to dh5.f and drawn through w74.c. At full
 * scale, two ffc.b elements with DragBoundsClamp callbacks sit at its g() and d() corners;
 * otherwise one ffc.f sits at the top center. Each derived object is cached through
 * rememberedValue and updateRememberedValue and rebuilt only when its inputs report changed, so
 * these calls must keep the same order on every composition.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class CircularProgressDrawer implements Function3 {
    /**
     * Wrapped in rememberUpdatedState below, so the cached effect sees the latest function without
     * being rebuilt when only this one changes.
     */
    public final Function1 destroyAction;
    /**
     * May be null, in which case the scale flow is mn5.a instead of an efc built on the
     * controller's s().
     */
    public final MapCameraController zoomLevelFlow;
    /**
     * Initial value handed to collectAsState, used until the flow emits.
     */
    public final double progressBrush;

    public CircularProgressDrawer(Function1 destroyAction, MapCameraController zoomLevelFlow, double progressBrush) {
        this.destroyAction = destroyAction;
        this.zoomLevelFlow = zoomLevelFlow;
        this.progressBrush = progressBrush;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        at1 boxWithConstraints = (at1) o;
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        // When the caller left the low change bits unset, this stores 4 if composer.changed reports
        // boxWithConstraints as changed and 2 if not.
        if ((i & 6) == 0) {
            i |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        // When composer.p returns false the body is skipped and only composer.skipToGroupEnd runs.
        if ((i & 0x13) != 18 || !composer.getSkipping()) {
            zg4 density = (zg4) composer.consume(yy2.h);
            // Picked from the dark or light set by vtm.v and fed only to the draw cache.
            long containerColor = (vtm.v(composer) ? ColorSchemeSet.dark : ColorSchemeSet.light).containerColor;
            MutableState currentDestroyAction = (MutableState) SnapshotStateKt.rememberUpdatedState(this.destroyAction, composer, 0);
            int maxWidth = v73.i(boxWithConstraints.e());
            // Width goes in the high 32 bits and height in the low 32; both are unpacked again
            // further down.
            long maxSize = v73.h(boxWithConstraints.e()) & 0xffffffffL | (long) maxWidth << 32;
            WeakHashMap weakHashMap = cdm.v;
            int top = b8g.d(composer).f.e().b;
            float margin = density.B1(24.0F);
            float sideMargin = density.B1(48.0F);
            float boundsTop = top + margin;
            float width = (int) (maxSize >> 32);
            float boundsBottom = (int) (maxSize & 0xffffffffL) - margin;
            // Margin on left, right and bottom, top inset plus margin on top; width 1080, height
            // 1920, top 100 and margin 60 give (60, 160, 1020, 1860).
            y9f bounds = new y9f(margin, boundsTop, width - margin, boundsBottom);
            boolean boundsChanged = composer.changed(bounds);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Any bounds change builds a fresh MutableState, dropping whatever value the old one
            // held.
            if (boundsChanged || rememberedValue == empty) {
                // The side is the smaller of 80% of width and bounds height; with the example,
                // min(864, 1700) = 864, so 432 goes with the bounds center to qm5.c.
                float min = Math.min(width * 0.8F, boundsBottom - boundsTop);
                rememberedValue = SnapshotStateKt.mutableStateOf(qm5.c(bounds.e(), min / 2.0F), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mapSize = (MutableState) rememberedValue;
            MapCameraController controller = this.zoomLevelFlow;
            boolean controllerChanged = composer.changed(controller);
            Object zoomFlow = composer.rememberedValue();
            if (controllerChanged || zoomFlow == empty) {
                enh cameraState;
                // A controller whose s() returns null gets the same mn5.a fallback as a null
                // controller.
                if (controller != null && (cameraState = controller.s()) != null) {
                    zoomFlow = new efc(cameraState, (byte) 0);
                } else {
                    zoomFlow = mn5.a;
                }
                composer.updateRememberedValue(zoomFlow);
            }
            // 1 at zoom 7.5 and above, halved for each zoom level below it
            float scale = (float) Math.min(1.0,
                    Math.pow(2.0,
                    ((Number) SnapshotStateKt.collectAsState((Flow) zoomFlow, Double.valueOf(this.progressBrush), null, composer, 0, 2).getValue()).doubleValue() - 7.5));
            // Exact comparison holds because Math.min yields exactly 1.0 once the power reaches
            // it.
            boolean fullScale = scale == 1.0F;
            y9f visibleRect;
            if (fullScale) {
                visibleRect = (y9f) mapSize.getValue();
            } else {
                y9f oldRect = (y9f) mapSize.getValue();
                // Keeps the point from oldRect.e() as the center and scales width and height; an
                // 864-wide rect at scale 0.5 becomes 432 wide around that point.
                float halfWidth = (oldRect.c - oldRect.a) * scale / 2.0F;
                float halfHeight = (oldRect.d - oldRect.b) * scale / 2.0F;
                visibleRect = new y9f(Float.intBitsToFloat((int) (oldRect.e() >> 32)) - halfWidth,
                        Float.intBitsToFloat((int) (oldRect.e() & 0xffffffffL)) - halfHeight,
                        Float.intBitsToFloat((int) (oldRect.e() >> 32)) + halfWidth,
                        Float.intBitsToFloat((int) (oldRect.e() & 0xffffffffL)) + halfHeight);
            }
            // The effect is rebuilt when the controller, visibleRect or the state holder changes;
            // the holder stays the same object, so a new destroyAction alone does not rebuild it.
            boolean effectChanged = composer.changedInstance(controller) | composer.changed(visibleRect) | composer.changed(currentDestroyAction);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                TaskContinuation task = new TaskContinuation((byte) 14, null, controller, visibleRect, currentDestroyAction);
                composer.updateRememberedValue(task);
                effect = task;
            }
            dh5.f(controller, visibleRect, (Function2) effect, composer);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // The draw callback captures only rect, color and fullScale, so it is rebuilt only
            // when one of them changes.
            boolean drawChanged = composer.changed(visibleRect) | composer.changed(containerColor) | composer.changed(fullScale);
            Object onDraw = composer.rememberedValue();
            if (drawChanged || onDraw == empty) {
                onDraw = new FunctionWrapper(visibleRect, containerColor, fullScale);
                composer.updateRememberedValue(onDraw);
            }
            w74.c(6, composer, fillModifier, (Function1) onDraw);
            if (fullScale) {
                // Distinct replace-group keys keep each branch's remembered slots apart when
                // fullScale flips.
                composer.startReplaceGroup(-680471385);
                long startCorner = ((y9f) mapSize.getValue()).g();
                boolean startChanged = composer.changed(mapSize) | composer.changed(sideMargin) | composer.changed(bounds);
                Object onStartDrag = composer.rememberedValue();
                if (startChanged || onStartDrag == empty) {
                    // Bytes 0 and 1 select the DragBoundsClamp variant for the g() corner and the
                    // d() corner; both receive sideMargin, bounds and mapSize.
                    onStartDrag = new DragBoundsClamp(sideMargin, bounds, mapSize, (byte) 0);
                    composer.updateRememberedValue(onStartDrag);
                }
                ffc.b(startCorner, (Function1) onStartDrag, composer, 0);
                long endCorner = ((y9f) mapSize.getValue()).d();
                boolean endChanged = composer.changed(mapSize) | composer.changed(sideMargin) | composer.changed(bounds);
                Object onEndDrag = composer.rememberedValue();
                if (endChanged || onEndDrag == empty) {
                    onEndDrag = new DragBoundsClamp(sideMargin, bounds, mapSize, (byte) 1);
                    composer.updateRememberedValue(onEndDrag);
                }
                ffc.b(endCorner, (Function1) onEndDrag, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-679574679);
                // Padding values 48, 16, 48 and 0 go onto the box's top-center modifier after
                // ng0.B.
                ffc.f(MatrixMath.padding(ng0.B(boxWithConstraints.i(modifier, Alignment.Companion.getTopCenter())), 48.0F, 16.0F, 48.0F, 0.0F, 8), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
