/*
 * Connects a SelectionManager's text layout state to Compose measurement. The constructor attaches
 * a TargetObserverAdapter child and writes LayoutParams into paramsState. measure then writes the
 * measure scope, direction, font resolver and constraints into densityState, lays the text out
 * from both, and pins the child to the text size. It also stores the first-line offset and the two
 * baselines. onEvent hands layout coordinates to the state, and measuring before paramsState holds
 * a value ends in the unsupported path.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.input.pointer.PointerInputModifier;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Dp;

/** Modifier node that measures its child from the cached text layout and reports its baselines. */
public final class LayoutMeasureNode extends BaseNode
        implements PointerInputModifier, EventListener2, GestureHandler {

    public SelectionManager state;
    public boolean shouldOffset;
    public final TargetObserverAdapter contentLayout;
    /**
     * Reused across measure passes; it is created on the first pass with room for the two baseline
     * entries.
     */
    public Map sizeCache;

    public LayoutMeasureNode(
            SelectionManager state, TextParams params, TextStyle style, boolean overflow, LayoutSpec headerSpec) {
        this.state = state;
        this.shouldOffset = overflow;
        TargetObserverAdapter target = new TargetObserverAdapter(state.dragHandler);
        attachChild(target);
        this.contentLayout = target;
        boolean offset = this.shouldOffset;
        TextLayoutState tlState = this.state.selectionRegistrar;
        // The overflow flag fills two slots, once as given and once negated; the last flag is true
        // only when headerSpec.mode equals 4.
        LayoutParams layoutParams = new LayoutParams(params, style, offset, !offset, headerSpec.mode == 4);
        tlState.paramsState.setValue(layoutParams);
    }

    @Override
    public final MeasureResult measure(SizedImageBuilder measureScope, Measurable3 measurable, long constraints) {
        SelectionManager st = state;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        FontFamilyResolver fontFamilyResolver =
                (FontFamilyResolver) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(this, androidx.compose.ui.platform.CompositionLocalsKt.getLocalFontFamilyResolver());
        LayoutInput layoutInput = new LayoutInput(
                measureScope, layoutDirection, fontFamilyResolver, constraints);
        TextLayoutState tlState = st.selectionRegistrar;
        tlState.densityState.setValue(layoutInput);
        LayoutParams layoutCoordinates = (LayoutParams) tlState.paramsState.getValue();
        // paramsState is set in the constructor, so null here means it was never filled; the debug
        // log and throwUnsupported run, and null is returned.
        if (layoutCoordinates == null) {
            Logger.debug("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
            CaptureNodeHelper.throwUnsupported();
            return null;
        }
        TextLayoutResult layoutResult = tlState.computeLayout(layoutCoordinates, layoutInput);
        long packedSize = layoutResult.packedSize;
        // packedSize holds two ints: the high 32 bits go to packedWidth and the low 32 bits to
        // width. For example, 0x0000006400000032 gives 100 and 50. Each value is passed twice to
        // exactConstraints, so the child gets exactly that size.
        int packedWidth = (int) (packedSize >> 32);
        int width = (int) (packedSize & 0xFFFFFFFFL);
        MeasuredSize placed = measurable.measure(
                ActivityViewBase.exactConstraints(packedWidth, packedWidth, width, width));
        // With shouldOffset on, the first line's width is rounded up by ceilToInt and converted by
        // toPx; otherwise the value is 0. Either way it is written to dragPosition.
        float offsetValue = shouldOffset
                ? measureScope.toPx(AppHelpers.ceilToInt(layoutResult.layout.getLineWidth(0)))
                : 0f;
        state.dragPosition.setValue(DpValues.box(offsetValue));
        Map map = sizeCache;
        if (map == null) {
            map = new LinkedHashMap(2);
        }
        map.put(Defaults.PRIMARY, Math.round(layoutResult.firstBaseline));
        map.put(Defaults.SECONDARY, Math.round(layoutResult.lastBaseline));
        sizeCache = map;
        // The returned result carries the text size, the baseline map and a DrawAction wrapping
        // the measured child.
        return measureScope.createSizedWithListener(packedWidth, width, map, new DrawAction(placed, (byte) 21));
    }

    @Override
    public final void onEvent(LayoutCoordinates coords) {
        state.containerCoordinates.setValue(coords);
    }
}
