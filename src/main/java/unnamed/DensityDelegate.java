/*
 * Answers density, size and layout-direction queries for a layout scope by handing almost every
 * call to the wrapped LayoutBoundsNodeWrapper. Only toPx and toDpFromPx compute locally from
 * getDensity(). createSizedWithOptions checks the requested size itself before building a
 * SizedLayoutResult that keeps this delegate as its owner.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements DensityScope, SizedImageBuilder, LookaheadCapable {
    public boolean recomposing;
    public final LayoutBoundsNodeWrapper density;
    public IntrinsicSizeModifier measureCache;

    public DensityDelegate(LayoutBoundsNodeWrapper density, IntrinsicSizeModifier measureCache) {
        this.density = density;
        this.measureCache = measureCache;
    }

    @Override
    public final float toPx(float min) {
        // Scales by the wrapper's current density, read on each call. For example, density 2.5 and
        // 8 give 20.
        return this.density.getDensity() * min;
    }

    @Override
    public final int roundSizeToPx(long min) {
        return this.density.roundSizeToPx(min);
    }

    @Override
    public final int roundToPx(float min) {
        return this.density.roundToPx(min);
    }

    @Override
    public final MeasureResult createSizedWithOptions(int requiredWidth, int requiredHeight, Map alignmentLines, Function1 function1, Function1 function12) {
        // Masking with ~0xffffff keeps any bit above the low 24. So 16777216 (0x1000000) fails, as
        // does every negative size, because its sign bit is set; 0 and 16777215 both pass.
        if ((requiredWidth & ~0xffffff) != 0 || (~0xffffff & requiredHeight) != 0) {
            InlineChecks.fail("Size(" + requiredWidth + " x " + requiredHeight + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The map and both callbacks are handed on as given, with this delegate as owner and 0 as
        // the trailing byte.
        return new SizedLayoutResult(requiredWidth, requiredHeight, alignmentLines, function1, function12, this, (byte) 0);
    }

    @Override
    public final float toDpSize(long min) {
        return this.density.toDpSize(min);
    }

    @Override
    public final long toSpFromDp(float min) {
        return this.density.toSpFromDp(min);
    }

    @Override
    public final long toDpFromSpSize(long min) {
        return this.density.toDpFromSpSize(min);
    }

    @Override
    public final long toSpFromSize(long min) {
        return this.density.toSpFromSize(min);
    }

    @Override
    public final float toDpFromSize(long min) {
        return this.density.toDpFromSize(min);
    }

    @Override
    public final MeasureResult createSizedWithListener(int requiredWidth, int requiredHeight, Map alignmentLines, Function1 function1) {
        // Goes to the wrapper's createSizedWithOptions with null as the first callback, so this
        // class's own range check is not run on this path.
        return this.density.createSizedWithOptions(requiredWidth, requiredHeight, alignmentLines, null, function1);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutNode.layoutDirection;
    }

    @Override
    public final long toSize(float dpSize) {
        return this.density.toSize(dpSize);
    }

    @Override
    public final float toDpFromPxInt(int min) {
        return this.density.toDpFromPxInt(min);
    }

    @Override
    public final float toDpFromPx(float min) {
        // Reverses toPx: 20 px at density 2.5 gives 8. A density of 0 yields Infinity or NaN under
        // float division.
        return min / this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final boolean canScroll() {
        // Constant answer; the wrapper is not consulted.
        return false;
    }
}
