/*
 * Layout coordinator that measures, places and draws one pointer-input modifier around the
 * coordinator it wraps. Measurement and the four intrinsic queries go through the modifier
 * directly, or through a DensityDelegate when the modifier's layout state has flag 512 set; the
 * delegate path compares its approach measure with lookahead results. Placement uses the lookahead
 * position when usesLookaheadPlacement is set. updateLayerStates then passes placement flags down
 * to the wrapped coordinator while the measure result places the children. draw paints the wrapped
 * content and, when the owner shows layout bounds, an outline.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputModifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.Modifier;

public final class LayoutBoundsNodeWrapper extends LayoutCoordinates {
    /**
     * Built once and shared by every instance; the stroke width of 1 matches the half-pixel inset
     * that draw uses.
     */
    public static final PaintWrapper boundsPaint;
    /**
     * Constraints remembered from the lookahead pass; during an approach pass measure uses them in
     * place of the incoming constraints and fails if they are missing.
     */
    public Constraints lookaheadConstraints;
    /**
     * Created in the constructor only when the layout node's h field is set, otherwise later by
     * initLookaheadDelegate; it answers alignment lines and the lookahead size checks.
     */
    public ModifierLookaheadDelegate lookaheadDelegate;
    public PointerInputModifier modifier;
    /**
     * Set when the modifier's layout state has flag 512 at construction, and kept in step by
     * setModifier whenever the modifier changes.
     */
    public DensityDelegate delegate;

    static {
        PaintWrapper createPaint = PaintFactory.createPaint();
        createPaint.setColor(ColorLongs.boundsColor);
        createPaint.setStrokeWidth(1.0f);
        createPaint.setStyle(1);
        boundsPaint = createPaint;
    }

    public LayoutBoundsNodeWrapper(LayoutNode layoutNode, PointerInputModifier pointerInputModifier) {
        super(layoutNode);
        this.modifier = pointerInputModifier;
        this.lookaheadDelegate = layoutNode.h != null ? new ModifierLookaheadDelegate(this) : null;
        // The cast assumes that any modifier with flag 512 is also an IntrinsicSizeModifier.
        this.delegate = (pointerInputModifier.getLayoutState().flags & 512) != 0 ? new DensityDelegate(this, (IntrinsicSizeModifier) pointerInputModifier) : null;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        DensityDelegate densityDelegate = this.delegate;
        if (densityDelegate != null) {
            IntrinsicSizeModifier textViewLayout = densityDelegate.measureCache;
            LayoutCoordinates parentNode = this.wrapped;
            parentNode.getClass();
            return textViewLayout.minIntrinsicWidth(densityDelegate, parentNode, i);
        }
        PointerInputModifier pointerInputModifier = this.modifier;
        LayoutCoordinates parentNode2 = this.wrapped;
        parentNode2.getClass();
        return pointerInputModifier.minIntrinsicWidth(this, parentNode2, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        DensityDelegate densityDelegate = this.delegate;
        if (densityDelegate != null) {
            IntrinsicSizeModifier textViewLayout = densityDelegate.measureCache;
            LayoutCoordinates parentNode = this.wrapped;
            parentNode.getClass();
            return textViewLayout.maxIntrinsicWidth(densityDelegate, parentNode, i);
        }
        PointerInputModifier pointerInputModifier = this.modifier;
        LayoutCoordinates parentNode2 = this.wrapped;
        parentNode2.getClass();
        return pointerInputModifier.maxIntrinsicWidth(this, parentNode2, i);
    }

    @Override
    public final void draw(DrawingCanvas drawingCanvas, WebcamTileFetcher webcamTileFetcher) {
        // The wrapped content is drawn first, so the bounds outline lands on top of it.
        LayoutCoordinates parentNode = this.wrapped;
        parentNode.getClass();
        parentNode.performDraw(drawingCanvas, webcamTileFetcher);
        if (LayoutNodeOwners.requireOwner(this.layoutNode).getShowLayoutBounds()) {
            LayoutCoordinates parentNode2 = this.wrapped;
            // The outline is drawn only when the wrapped coordinator differs from this one in size
            // or is offset from the origin.
            if (parentNode2 != null && (!SizeBox.equalsPacked(this.packedSize, parentNode2.packedSize) || !IntOffsets.equalsPacked(parentNode2.position, 0L))) {
                long j2 = this.packedSize;
                // Width is the high 32 bits of packedSize and height the low 32 bits; for 100 by
                // 40 the rectangle runs from (0.5, 0.5) to (99.5, 39.5), half a pixel in from each
                // edge.
                float f2 = ((int) (j2 >> 32)) - 0.5f;
                float f3 = ((int) (j2 & 4294967295L)) - 0.5f;
                drawingCanvas.drawRectOutline(0.5f, 0.5f, f2, f3, boundsPaint);
            }
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        DensityDelegate densityDelegate = this.delegate;
        if (densityDelegate != null) {
            IntrinsicSizeModifier textViewLayout = densityDelegate.measureCache;
            LayoutCoordinates parentNode = this.wrapped;
            parentNode.getClass();
            return textViewLayout.minIntrinsicHeight(densityDelegate, parentNode, i);
        }
        PointerInputModifier pointerInputModifier = this.modifier;
        LayoutCoordinates parentNode2 = this.wrapped;
        parentNode2.getClass();
        return pointerInputModifier.minIntrinsicHeight(this, parentNode2, i);
    }

    @Override
    public final AbstractSizedPainter measure(long constraints) {
        // In an approach pass the incoming constraints are replaced by the lookahead ones.
        boolean approachPass = this.approachPass;
        SizeBox parentLookaheadSize = null;
        if (approachPass) {
            Constraints lookahead = this.lookaheadConstraints;
            if (lookahead == null) {
                Requirements.fail("Lookahead constraints cannot be null in approach pass.");
                return null;
            }
            constraints = lookahead.value;
        }
        setMeasurementConstraints(constraints);
        DensityDelegate densityDelegate = this.delegate;
        MeasureResult measureResult;
        if (densityDelegate != null) {
            IntrinsicSizeModifier measureModifier = densityDelegate.measureCache;
            LookaheadDelegate2 coordinatorLookahead = densityDelegate.coordinator.lookaheadDelegate;
            coordinatorLookahead.getClass();
            MeasureResult lookaheadResult = coordinatorLookahead.getMeasureResult();
            lookaheadResult.getWidth();
            lookaheadResult.getHeight();
            boolean initialized = measureModifier.isInitialized();
            boolean sizeMatchesLookahead = true;
            Constraints lookahead;
            boolean recomposing;
            // recomposing ends up false only when the measure modifier is not yet initialized and
            // the constraints equal the remembered lookahead constraints; in that case the wrapped
            // coordinator is measured as part of an approach pass too.
            if (!initialized && (lookahead = this.lookaheadConstraints) != null && constraints == lookahead.value) {
                recomposing = false;
            } else {
                recomposing = true;
            }
            densityDelegate.recomposing = recomposing;
            if (!recomposing) {
                LayoutCoordinates parentNode = this.wrapped;
                parentNode.getClass();
                parentNode.approachPass = true;
            }
            this.wrapped.getClass();
            measureResult = measureModifier.approachMeasure();
            LayoutCoordinates parentNode2 = this.wrapped;
            parentNode2.getClass();
            // The approach flag on the wrapped coordinator is cleared after measuring, so it does
            // not stay set once measuring is done.
            parentNode2.approachPass = false;
            int width = measureResult.getWidth();
            AbstractSizedPainter ownLookahead = this.lookaheadDelegate;
            // This path requires a lookahead delegate; getClass throws if it is null.
            ownLookahead.getClass();
            // sizeMatchesLookahead becomes false if either width or height differs from this
            // coordinator's lookahead size, for example a measured 120x40 against a lookahead of
            // 100x40.
            if (width == ownLookahead.measuredWidth) {
                int height = measureResult.getHeight();
                AbstractSizedPainter ownLookahead2 = this.lookaheadDelegate;
                ownLookahead2.getClass();
                if (height != ownLookahead2.measuredHeight) {
                    sizeMatchesLookahead = false;
                }
            } else {
                sizeMatchesLookahead = false;
            }
            if (!densityDelegate.recomposing) {
                AbstractSizedPainter parentPlaceable = this.wrapped;
                parentPlaceable.getClass();
                long parentSize = parentPlaceable.packedSize;
                LayoutCoordinates parentNode3 = this.wrapped;
                parentNode3.getClass();
                LookaheadDelegate2 parentLookahead = parentNode3.getLookaheadDelegate();
                if (parentLookahead != null) {
                    long measuredSize = parentLookahead.getMeasuredSize();
                    parentLookaheadSize = new SizeBox(measuredSize);
                }
                // When the wrapped coordinator already has its lookahead size but this one does
                // not, the result is wrapped in a WrappedMeasureResult together with this
                // coordinator.
                if (SizeBox.equalsBoxed(parentSize, parentLookaheadSize) && !sizeMatchesLookahead) {
                    measureResult = new WrappedMeasureResult(measureResult, this);
                }
            }
        } else {
            PointerInputModifier pointerInputModifier = this.modifier;
            LayoutCoordinates parentNode = this.wrapped;
            parentNode.getClass();
            measureResult = pointerInputModifier.measure(this, parentNode, constraints);
        }
        // The result is stored before onMeasured runs, and measure returns this coordinator
        // itself.
        setMeasureResult(measureResult);
        onMeasured();
        return this;
    }

    @Override
    public final void initLookaheadDelegate() {
        // Calling this more than once is harmless: an existing delegate is kept, so lookahead
        // state is never replaced.
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new ModifierLookaheadDelegate(this);
        }
    }

    @Override
    public final LookaheadDelegate2 getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final void placeAt(long j2, float f, WebcamTileFetcher webcamTileFetcher) {
        // When usesLookaheadPlacement is set (updateLayerStates sets it on the wrapped
        // coordinator), the lookahead position replaces the one passed in. placeAtWithLayer below
        // does the same with a layer block in place of a tile fetcher.
        if (this.usesLookaheadPlacement) {
            LookaheadDelegate2 lookaheadDelegate2 = getLookaheadDelegate();
            lookaheadDelegate2.getClass();
            placeSelf(lookaheadDelegate2.position, f, null, webcamTileFetcher);
        } else {
            placeSelf(j2, f, null, webcamTileFetcher);
        }
        updateLayerStates();
    }

    @Override
    public final Modifier.Node getLayoutInfo() {
        return this.modifier.getLayoutState();
    }

    @Override
    public final void placeAtWithLayer(long j2, float f, Function1 function1) {
        if (this.usesLookaheadPlacement) {
            LookaheadDelegate2 lookaheadDelegate2 = getLookaheadDelegate();
            lookaheadDelegate2.getClass();
            placeSelf(lookaheadDelegate2.position, f, function1, null);
        } else {
            placeSelf(j2, f, function1, null);
        }
        updateLayerStates();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        DensityDelegate densityDelegate = this.delegate;
        if (densityDelegate != null) {
            IntrinsicSizeModifier textViewLayout = densityDelegate.measureCache;
            LayoutCoordinates parentNode = this.wrapped;
            parentNode.getClass();
            return textViewLayout.maxIntrinsicHeight(densityDelegate, parentNode, i);
        }
        PointerInputModifier pointerInputModifier = this.modifier;
        LayoutCoordinates parentNode2 = this.wrapped;
        parentNode2.getClass();
        return pointerInputModifier.maxIntrinsicHeight(this, parentNode2, i);
    }

    public final void updateLayerStates() {
        // When skipPlacement is set nothing happens: neither onPlaced nor placement of the
        // children.
        if (this.skipPlacement) {
            return;
        }
        onPlaced();
        LayoutCoordinates parentNode = this.wrapped;
        parentNode.getClass();
        DensityDelegate densityDelegate = this.delegate;
        if (densityDelegate != null) {
            this.lookaheadDelegate.getClass();
            boolean z = false;
            // The wrapped coordinator gets lookahead placement only when this one is not
            // recomposing and both this coordinator and the wrapped one measured exactly their
            // lookahead sizes.
            if (!densityDelegate.recomposing) {
                long j2 = this.packedSize;
                LookaheadDelegate2 lookaheadDelegate2 = this.lookaheadDelegate;
                SizeBox ownSize = null;
                if (lookaheadDelegate2 != null) {
                    long measuredSize = lookaheadDelegate2.getMeasuredSize();
                    ownSize = new SizeBox(measuredSize);
                }
                if (SizeBox.equalsBoxed(j2, ownSize)) {
                    long j3 = parentNode.packedSize;
                    LookaheadDelegate2 lookaheadDelegate22 = parentNode.getLookaheadDelegate();
                    SizeBox parentSize = null;
                    if (lookaheadDelegate22 != null) {
                        long measuredSize2 = lookaheadDelegate22.getMeasuredSize();
                        parentSize = new SizeBox(measuredSize2);
                    }
                    z = SizeBox.equalsBoxed(j3, parentSize);
                }
            }
            parentNode.usesLookaheadPlacement = z;
        }
        // Both flags on the wrapped coordinator are set only while placeChildren runs and are
        // reset afterwards, so they do not carry over into later placements.
        parentNode.placingForAlignment = this.placingForAlignment;
        getMeasureResult().placeChildren();
        parentNode.placingForAlignment = false;
        parentNode.usesLookaheadPlacement = false;
    }

    public final void setModifier(PointerInputModifier pointerInputModifier) {
        // An equal modifier leaves the delegate alone. Otherwise the existing delegate is reused
        // with the new modifier, a new one is created, or the delegate is dropped when flag 512 is
        // clear.
        if (!pointerInputModifier.equals(this.modifier)) {
            if ((pointerInputModifier.getLayoutState().flags & 512) != 0) {
                IntrinsicSizeModifier measureModifier = (IntrinsicSizeModifier) pointerInputModifier;
                DensityDelegate densityDelegate = this.delegate;
                if (densityDelegate != null) {
                    densityDelegate.measureCache = measureModifier;
                } else {
                    densityDelegate = new DensityDelegate(this, measureModifier);
                }
                this.delegate = densityDelegate;
            } else {
                this.delegate = null;
            }
        }
        this.modifier = pointerInputModifier;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey alignmentKey) {
        LookaheadDelegate2 lookaheadDelegate2 = this.lookaheadDelegate;
        if (lookaheadDelegate2 != null) {
            ObjectIntTable table = lookaheadDelegate2.drawScope;
            // With a lookahead delegate the value comes from its table, and a missing key gives
            // Integer.MIN_VALUE; without one, the lookup goes through
            // ValueEncoder.getAlignmentLine.
            int d = table.indexOf(alignmentKey);
            if (d >= 0) {
                return table.values[d];
            }
            return Integer.MIN_VALUE;
        }
        return ValueEncoder.getAlignmentLine(this, alignmentKey);
    }
}
