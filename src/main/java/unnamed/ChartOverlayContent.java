/*
 * Draws an interactive chart of ElevationGraphPoint values inside a constraints-aware composable
 * block and reuses cached objects between recompositions. Each call turns the maximum constraints
 * into a ChartGeometry, which holds a CoordinateMapper plus sampled points keyed by integer x
 * pixel. It then maps selectedPair onto two pixel offsets ordered by x. The current and previous
 * selection live in remembered state, so a cleared selection is drawn as a FadingHighlight whose
 * ends move by a progress value tied to a LaunchedEffect. A ChartPointerHandler is attached when a
 * callback and geometry exist, and everything is finally handed to a ChartDrawBlock for
 * CanvasUtils.drawCanvas.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The fields are fixed at construction; invoke reads them on every recomposition and checks them
 * against stored slots to decide which cached objects must be rebuilt.
 */
public final class ChartOverlayContent implements Function3 {
    /**
     * Must be non-empty whenever the maximum width is non-zero, because the last element's
     * distance sets the horizontal scale and CollectionsKt.last throws on an empty list; selection
     * lookup scans this full list, not the sampled one.
     */
    public final List points;
    public final ValueRange yRange;
    public final ValueRange xRange;
    /**
     * Applied at top and bottom: the plot height is maxHeight minus twice this value, and it is
     * also stored in the ChartGeometry and passed to the draw block.
     */
    public final float padding;
    /**
     * Each end is matched against ElevationGraphPoint.point by reference identity, so an equal but
     * distinct object selects nothing.
     */
    public final Pair selectedPair;
    /**
     * When both this and onDrag are null, no pointer input is attached.
     */
    public final Function1 onSelect;
    public final Function2 onDrag;
    /**
     * Serves as a key of the pointerInput modifier and as an input of the pointer handler, so a
     * change rebuilds the handler.
     */
    public final boolean enabled;
    /**
     * Doubled into a diameter for the pointer handler and also passed unchanged to the draw block.
     */
    public final float thumbRadius;
    public final Map labels;
    public final long labelDuration;
    public final TextLayoutResolver colors;
    public final ChartTextStyle linePaint;
    public final WebcamTileFetcher textStyle;
    public final float strokeWidth;
    public final Map tickLabels;
    public final long fadeDuration;
    public final ChartPath shape;
    public final ChartDrawStyle layoutInfo;
    public final long animationDuration;
    public final float cornerRadius;
    public final float markerSize;
    public final long pulseDuration;
    public final ChartTextStyle iconPaint;
    public final Map gridLabels;
    public final ChartTextStyle dotPaint;
    public final long hideDelay;
    public final float slideOffset;
    public final List markers;
    public final float startOffset;
    public final float endOffset;

    /**
     * Stores each argument as given without checks, so the rules on points and selectedPair only
     * take effect when invoke runs.
     */
    public ChartOverlayContent(List points, ValueRange yRange, ValueRange xRange, float padding, Pair selectedPair, Function1 onSelect, Function2 onDrag, boolean enabled, float thumbRadius, Map labels, long labelDuration, TextLayoutResolver colors, ChartTextStyle linePaint, WebcamTileFetcher textStyle, float strokeWidth, Map tickLabels, long fadeDuration, ChartPath shape, ChartDrawStyle layoutInfo, long animationDuration, float cornerRadius, float markerSize, long pulseDuration, ChartTextStyle iconPaint, Map gridLabels, ChartTextStyle dotPaint, long hideDelay, float slideOffset, List markers, float startOffset, float endOffset) {
        this.points = points;
        this.yRange = yRange;
        this.xRange = xRange;
        this.padding = padding;
        this.selectedPair = selectedPair;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.enabled = enabled;
        this.thumbRadius = thumbRadius;
        this.labels = labels;
        this.labelDuration = labelDuration;
        this.colors = colors;
        this.linePaint = linePaint;
        this.textStyle = textStyle;
        this.strokeWidth = strokeWidth;
        this.tickLabels = tickLabels;
        this.fadeDuration = fadeDuration;
        this.shape = shape;
        this.layoutInfo = layoutInfo;
        this.animationDuration = animationDuration;
        this.cornerRadius = cornerRadius;
        this.markerSize = markerSize;
        this.pulseDuration = pulseDuration;
        this.iconPaint = iconPaint;
        this.gridLabels = gridLabels;
        this.dotPaint = dotPaint;
        this.hideDelay = hideDelay;
        this.slideOffset = slideOffset;
        this.markers = markers;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope gaugePainter = (ConstraintsScope) obj;
        CompositionScope modifier = (CompositionScope) obj2;
        int iIntValue = (Integer) obj3;
        // Throws NullPointerException at once if the scope is null.
        gaugePainter.getClass();
        // When neither bit 2 nor bit 4 is set, one of them is added from containsValue on the
        // constraints scope: 4 when it reports true, 2 otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= modifier.containsValue(gaugePainter) ? 4 : 2;
        }
        // The second argument is false only when values 2 and 16 are set and 1 is clear. When
        // the skip check returns false, nothing is rebuilt and skipToGroupEnd runs instead.
        if (modifier.updateFlag(iIntValue & 1, (iIntValue & 19) != 18)) {
            // Max width in the high half, max height in the low half.
            long jRemember = (long) ConstraintsUtil.maxWidth(gaugePainter.getConstraints()) << 32
                    | ConstraintsUtil.maxHeight(gaugePainter.getConstraints()) & 4294967295L;
            // Example: a 1080 by 400 px maximum packs as (1080L << 32) | 400, and the geometry
            // step unpacks the two halves again.
            List points = this.points;
            // The geometry cache is keyed on points, the packed constraints, yRange, xRange, a
            // constant true and padding.
            boolean changed = modifier.containsValue(points) | modifier.acceptLong(jRemember);
            ValueRange yRange = this.yRange;
            boolean changed1 = changed | modifier.containsValue(yRange);
            ValueRange xRange = this.xRange;
            boolean changed2 = changed1 | modifier.containsValue(xRange) | modifier.acceptBoolean(true);
            float padding = this.padding;
            boolean booleanAcceptFloat = changed2 | modifier.acceptFloat(padding);
            Object objUpdateLongState = modifier.getCurrent();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each cached value follows the same rule: it is rebuilt and stored with updateRememberedValue
            // only when a checked input changed or the slot still holds EMPTY. Otherwise the
            // stored object is reused.
            if (booleanAcceptFloat || objUpdateLongState == emptyMarker) {
                int width = (int) (jRemember >> 32);
                // A zero maximum width yields a null geometry; later steps then produce no
                // selection, attach no pointer input and pass null to the draw block.
                if (width == 0) {
                    objUpdateLongState = null;
                } else {
                    float f = width;
                    float f2 = (int) (jRemember & 4294967295L) - padding - padding;
                    float xScaleFactor = (float) ((ElevationGraphPoint) CollectionsKt.last(points)).distance;
                    // Pixels per unit of distance, with the last distance clamped to at least 1 to
                    // avoid dividing by zero: width 1000 with last distance 5000 gives 0.2, while
                    // a last distance of 0.5 gives 1000.
                    float f3 = f / (xScaleFactor < 1.0f ? 1.0f : xScaleFactor);
                    float yMin = yRange.start;
                    // Vertical pixels per unit of yRange: 400 px with padding 20 leaves 360, and a
                    // range of 100 to 460 gives 1; when end equals start the float division gives
                    // Infinity.
                    float f4 = f2 / (yRange.end - yMin);
                    // Without xRange all three secondary values are 0; otherwise the last one is
                    // plot height divided by the xRange span.
                    float f5 = xRange != null ? xRange.start : 0.0f;
                    float f6 = xRange != null ? xRange.end : 0.0f;
                    float invalidGroup = xRange != null ? f2 / (xRange.end - xRange.start) : 0.0f;
                    CoordinateMapper mapper = new CoordinateMapper(f, f2, f3, yMin, f4, f5, f6, invalidGroup);
                    List sampled = UiHelpers.sampleEvenly((int) f, points);
                    // Sorted ascending by integer x pixel; when two sampled points truncate to the
                    // same pixel, put keeps the later one.
                    TreeMap map = new TreeMap<>();
                    for (ElevationGraphPoint point : (List<ElevationGraphPoint>) sampled) {
                        // The x coordinate is the float stored in the high 32 bits of the packed
                        // offset, truncated toward zero.
                        map.put((int) Float.intBitsToFloat((int) (mapper.toOffset(point) >> 32)), point);
                    }
                    objUpdateLongState = new ChartGeometry(mapper, padding, sampled, map);
                }
                modifier.submitItem(objUpdateLongState);
            }
            ChartGeometry xu7 = (ChartGeometry) objUpdateLongState;
            Pair pair = this.selectedPair;
            // The selection cache is keyed on selectedPair and the geometry object.
            boolean booleanContainsValue = modifier.containsValue(pair) | modifier.containsValue(xu7);
            Object objUpdateLongState2 = modifier.getCurrent();
            if (booleanContainsValue || objUpdateLongState2 == emptyMarker) {
                if (xu7 != null) {
                    CoordinateMapper coordinateMapper = xu7.mapper;
                    if (pair != null) {
                        Object obj5 = pair.getFirst();
                        Object obj6 = pair.getSecond();
                        // Linear search for the first point whose point field is the same object
                        // as the pair's first element; if either end is missing, the whole
                        // selection becomes null.
                        Iterator it = points.iterator();
                        Object found;
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (((ElevationGraphPoint) found).point != obj5);
                        ElevationGraphPoint elevationGraphPoint = (ElevationGraphPoint) found;
                        if (elevationGraphPoint != null) {
                            Iterator it2 = points.iterator();
                            Object found2;
                            do {
                                if (!it2.hasNext()) {
                                    found2 = null;
                                    break;
                                }
                                found2 = it2.next();
                            } while (((ElevationGraphPoint) found2).point != obj6);
                            ElevationGraphPoint elevationGraphPoint2 = (ElevationGraphPoint) found2;
                            if (elevationGraphPoint2 != null) {
                                long jA = coordinateMapper.toOffset(elevationGraphPoint);
                                long jA2 = coordinateMapper.toOffset(elevationGraphPoint2);
                                // The pair is ordered so its first offset has the smaller or equal
                                // x: ends mapped to x 300 and x 120 are stored as (120, 300).
                                if (Float.intBitsToFloat((int) (jA >> 32)) <= Float.intBitsToFloat((int) (jA2 >> 32))) {
                                    objUpdateLongState2 = new Pair<>(new Offset3(jA), new Offset3(jA2));
                                } else {
                                    objUpdateLongState2 = new Pair<>(new Offset3(jA2), new Offset3(jA));
                                }
                            } else {
                                objUpdateLongState2 = null;
                            }
                        } else {
                            objUpdateLongState2 = null;
                        }
                    } else {
                        objUpdateLongState2 = null;
                    }
                } else {
                    objUpdateLongState2 = null;
                }
                modifier.submitItem(objUpdateLongState2);
            }
            Pair pair2 = (Pair) objUpdateLongState2;
            // The geometry width is the x target for the fading pair's end, or 0 when there is no
            // geometry.
            float leftEdge = xu7 != null ? xu7.mapper.width : 0.0f;
            Object objUpdateLongState3 = modifier.getCurrent();
            if (objUpdateLongState3 == emptyMarker) {
                // Holds the previous selection while it fades; it is created once and kept for the
                // life of this slot.
                objUpdateLongState3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                modifier.submitItem(objUpdateLongState3);
            }
            MutableState composeDataState = (MutableState) objUpdateLongState3;
            Object objUpdateLongState4 = modifier.getCurrent();
            if (objUpdateLongState4 == emptyMarker) {
                // Holds the current selection pair, mirroring the value computed above.
                objUpdateLongState4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                modifier.submitItem(objUpdateLongState4);
            }
            MutableState composeDataState2 = (MutableState) objUpdateLongState4;
            Object objUpdateLongState5 = modifier.getCurrent();
            if (objUpdateLongState5 == emptyMarker) {
                // Counts how many times a selection has been cleared; it keys both the progress
                // holder and the LaunchedEffect.
                objUpdateLongState5 = new MutableIntStateHolder(0);
                modifier.submitItem(objUpdateLongState5);
            }
            IntValueState activeIndex = (IntValueState) objUpdateLongState5;
            // Example: selecting A sets current to A and clears previous; the next composition
            // with no selection moves A to previous, clears current and raises the counter from 0
            // to 1; later compositions change nothing because current is null.
            if (pair2 != null) {
                composeDataState2.setValue(pair2);
                composeDataState.setValue(null);
            } else if (((Pair) composeDataState2.getValue()) != null) {
                composeDataState.setValue((Pair) composeDataState2.getValue());
                composeDataState2.setValue(null);
                activeIndex.setValue(activeIndex.getValue() + 1);
            }
            // A new progress holder starting at 0 is created each time the counter changes, so
            // every cleared selection starts from the beginning.
            boolean indexChanged = modifier.acceptIndex(activeIndex.getValue());
            Object objZha = modifier.getCurrent();
            if (indexChanged || objZha == emptyMarker) {
                objZha = AnimatableFactory.create(0.0f);
                modifier.submitItem(objZha);
            }
            SlotHolder transitionProgress = (SlotHolder) objZha;
            Integer effectKey = activeIndex.getValue();
            boolean progressChanged = modifier.matchesObject(transitionProgress);
            Object objUpdateLongState6 = modifier.getCurrent();
            // The effect block is rebuilt only when the progress holder object changes, and it
            // receives both the holder and the previous-selection state.
            if (progressChanged || objUpdateLongState6 == emptyMarker) {
                objUpdateLongState6 = new EffectBlockDispatcher(transitionProgress, composeDataState, null, (byte) 29);
                modifier.submitItem(objUpdateLongState6);
            }
            // Keyed on the counter, so the effect relaunches once for each cleared selection and
            // not on ordinary recompositions.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, (Function2) objUpdateLongState6, modifier, 0);
            SelectionHighlight pathForState;
            // An active selection wins; otherwise a previous selection gives a fading highlight;
            // with neither, nothing is highlighted.
            if (pair2 != null) {
                pathForState = new ActiveHighlight(pair2);
            } else if (((Pair) composeDataState.getValue()) != null) {
                Pair value = (Pair) composeDataState.getValue();
                value.getClass();
                long startPacked = ((Offset3) value.getFirst()).packedValue;
                long endPacked = ((Offset3) value.getSecond()).packedValue;
                float progress = ((Number) transitionProgress.getValue()).floatValue();
                int startXBits = (int) (startPacked >> 32);
                float startX = Float.intBitsToFloat(startXBits);
                // Linear interpolation with y unchanged: the start x moves toward 0 and the end x
                // toward the width; start 120, end 300, width 1000 and progress 0.5 give 60 and
                // 650.
                float animatedStartX = (0.0f - Float.intBitsToFloat(startXBits)) * progress + startX;
                float startY = Float.intBitsToFloat((int) (startPacked & 4294967295L));
                long startXRaw = Float.floatToRawIntBits(animatedStartX);
                // Repacks with x in the high 32 bits and y in the low 32 bits, the same layout
                // that the mapper's offsets use.
                long animatedStart = Float.floatToRawIntBits(startY) & 4294967295L | startXRaw << 32;
                int endXBits = (int) (endPacked >> 32);
                float endX = Float.intBitsToFloat(endXBits);
                float animatedEndX = (leftEdge - Float.intBitsToFloat(endXBits)) * progress + endX;
                float endY = Float.intBitsToFloat((int) (endPacked & 4294967295L));
                long endXRaw = Float.floatToRawIntBits(animatedEndX);
                long animatedEnd = Float.floatToRawIntBits(endY) & 4294967295L | endXRaw << 32;
                Pair animatedPair = new Pair<>(new Offset3(animatedStart), new Offset3(animatedEnd));
                pathForState = new FadingHighlight(animatedPair, progress);
            } else {
                pathForState = NoHighlight.INSTANCE;
            }
            // The x pixel positions of the selected ends as floats, or null when there is no
            // selection.
            Pair floatPair = pair2 != null ? new Pair<>(Float.valueOf(Float.intBitsToFloat((int) (((Offset3) pair2.getFirst()).packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (((Offset3) pair2.getSecond()).packedValue >> 32)))) : null;
            Object objUpdateLongState7 = modifier.getCurrent();
            if (objUpdateLongState7 == emptyMarker) {
                // Touch offset state, created once, passed to the pointer handler and read back
                // below to build GestureInfo.
                objUpdateLongState7 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                modifier.submitItem(objUpdateLongState7);
            }
            MutableState composeDataState3 = (MutableState) objUpdateLongState7;
            Function1 function1 = this.onSelect;
            // rememberUpdatedState keeps one State object while its value follows the latest
            // argument, so the handler reads current callbacks and the current selection through
            // it.
            State composeDataStateRememberMutableValue = SnapshotStateKt.rememberUpdatedState(function1, modifier, 0);
            Function2 function2 = this.onDrag;
            State composeDataStateRememberMutableValue2 = SnapshotStateKt.rememberUpdatedState(function2, modifier, 0);
            State composeDataStateRememberMutableValue3 = SnapshotStateKt.rememberUpdatedState(floatPair, modifier, 0);
            float fDpToPx = ChartDrawUtils.dpToPx(24.0f, modifier);
            float thumbRadius = this.thumbRadius;
            float f7 = thumbRadius * 2.0f;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier ng3Var;
            // Without a callback or geometry, the plain modifier is used. The two branches open
            // different startReplaceGroup keys, and each branch closes with endReplaceGroup.
            if (function1 == null && function2 == null || xu7 == null) {
                modifier.selectIndex(1704498089);
                modifier.finishSession();
                ng3Var = modifierCompanion;
            } else {
                modifier.selectIndex(1293669882);
                float fAlign = xu7.mapper.width;
                boolean z = this.enabled;
                Boolean enabledKey = z;
                // The handler is rebuilt when any of the three State objects, the 24 dp size in
                // pixels, the width, the geometry, the thumb diameter or enabled changes.
                boolean handlerChanged = modifier.containsValue(composeDataStateRememberMutableValue)
                        | modifier.containsValue(composeDataStateRememberMutableValue3)
                        | modifier.containsValue(composeDataStateRememberMutableValue2)
                        | modifier.acceptFloat(fDpToPx)
                        | modifier.acceptFloat(fAlign)
                        | modifier.matchesObject(xu7)
                        | modifier.acceptFloat(f7)
                        | modifier.acceptBoolean(z);
                Object pointerHandler = modifier.getCurrent();
                if (handlerChanged || pointerHandler == emptyMarker) {
                    pointerHandler = new ChartPointerHandler(fDpToPx, xu7, fAlign, f7, z, composeDataStateRememberMutableValue3, composeDataStateRememberMutableValue2, composeDataState3, composeDataStateRememberMutableValue);
                    modifier.submitItem(pointerHandler);
                }
                // Geometry and enabled are passed as keys alongside the handler.
                ng3Var = PointerInputModifiers.pointerInput(modifierCompanion, xu7, enabledKey, (PointerInputEventHandler) pointerHandler);
                modifier.finishSession();
            }
            // Read here so the draw block gets the touch offset the pointer handler last stored.
            Offset3 touchOffset = (Offset3) composeDataState3.getValue();
            GestureInfo gestureInfo = new GestureInfo(ng3Var, touchOffset);
            // The chart fills the available space before the gesture modifier is applied.
            Modifier modifierThen = SizeKt.fillMaxSize(modifierCompanion, 1.0f).then(ng3Var);
            // The draw block cache is keyed on the geometry, every drawing field, xRange, padding,
            // thumbRadius, the GestureInfo and the chosen highlight.
            boolean changed5 = modifier.matchesObject(xu7) | modifier.acceptBoolean(true);
            Map labels = this.labels;
            boolean changed6 = changed5 | modifier.matchesObject(labels);
            long labelDuration = this.labelDuration;
            boolean changed7 = changed6 | modifier.acceptLong(labelDuration) | modifier.acceptBoolean(false);
            TextLayoutResolver colors = this.colors;
            boolean changed8 = changed7 | modifier.containsValue(colors);
            ChartTextStyle linePaint = this.linePaint;
            boolean changed9 = changed8 | modifier.containsValue(linePaint);
            WebcamTileFetcher textStyle = this.textStyle;
            boolean changed10 = changed9 | modifier.matchesObject(textStyle);
            float strokeWidth = this.strokeWidth;
            boolean changed11 = changed10 | modifier.acceptFloat(strokeWidth);
            Map tickLabels = this.tickLabels;
            boolean changed12 = changed11 | modifier.matchesObject(tickLabels);
            long fadeDuration = this.fadeDuration;
            boolean changed13 = changed12 | modifier.acceptLong(fadeDuration);
            ChartPath shape = this.shape;
            boolean changed14 = changed13 | modifier.containsValue(shape);
            ChartDrawStyle layoutInfo = this.layoutInfo;
            boolean changed15 = changed14 | modifier.matchesObject(layoutInfo) | modifier.containsValue(xRange);
            long animationDuration = this.animationDuration;
            boolean changed16 = changed15 | modifier.acceptLong(animationDuration) | modifier.containsValue(gestureInfo);
            float cornerRadius = this.cornerRadius;
            boolean changed17 = changed16 | modifier.acceptFloat(cornerRadius) | modifier.acceptFloat(thumbRadius);
            float markerSize = this.markerSize;
            boolean changed18 = changed17 | modifier.acceptFloat(markerSize) | modifier.matchesObject(pathForState);
            long pulseDuration = this.pulseDuration;
            boolean changed19 = changed18 | modifier.acceptLong(pulseDuration);
            ChartTextStyle iconPaint = this.iconPaint;
            boolean changed20 = changed19 | modifier.containsValue(iconPaint);
            Map gridLabels = this.gridLabels;
            boolean changed21 = changed20 | modifier.matchesObject(gridLabels);
            ChartTextStyle dotPaint = this.dotPaint;
            boolean changed22 = changed21 | modifier.containsValue(dotPaint) | modifier.acceptFloat(padding);
            long hideDelay = this.hideDelay;
            boolean changed23 = changed22 | modifier.acceptLong(hideDelay);
            float slideOffset = this.slideOffset;
            boolean changed24 = changed23 | modifier.acceptFloat(slideOffset);
            List markers = this.markers;
            boolean changed25 = changed24 | modifier.matchesObject(markers);
            float startOffset = this.startOffset;
            boolean changed26 = changed25 | modifier.acceptFloat(startOffset);
            float endOffset = this.endOffset;
            boolean changed27 = changed26 | modifier.acceptFloat(endOffset);
            Object drawBlock = modifier.getCurrent();
            if (changed27 || drawBlock == emptyMarker) {
                // All drawing inputs go into one function object, which is rebuilt only when a
                // checked input changed or the slot is empty.
                ChartDrawBlock block = new ChartDrawBlock(xu7, labels, labelDuration, colors, linePaint, textStyle, strokeWidth, tickLabels, fadeDuration, shape, layoutInfo, xRange, animationDuration, gestureInfo, pathForState, pulseDuration, iconPaint, gridLabels, padding, hideDelay, slideOffset, cornerRadius, markerSize, markers, thumbRadius, dotPaint, startOffset, endOffset);
                modifier.submitItem(block);
                drawBlock = block;
            }
            // Draws with the full-size gesture-aware modifier and the cached draw block.
            CanvasUtils.drawCanvas(0, modifier, modifierThen, (Function1) drawBlock);
        } else {
            // Reached only when the skip check returns false; no geometry, state or drawing work is
            // done.
            modifier.clearSelection();
        }
        return Unit.INSTANCE;
    }
}
