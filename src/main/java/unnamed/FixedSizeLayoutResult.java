/*
 * A layout result whose width, height, alignment-line map and placement block are fixed at
 * construction and returned as stored. Its l() runs onPlaced with a scope. When the measure scope
 * is an mda, that scope is the mda's own l field. Otherwise it is a new a7h built from the width
 * and from the measure scope's layout direction, density and v1().
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FixedSizeLayoutResult implements w2b {
    public final int $width;
    public final int $height;
    public final Map $alignmentLines;
    public final Function1 $placementBlock;
    /**
     * Holds the same value as $width; getWidth reads this copy.
     */
    public final int width;
    public final y2b measureScope;
    public final Function1 onPlaced;

    public FixedSizeLayoutResult(int i, int i2, Map map, Function1 function1, y2b measureScope, Function1 onPlaced) {
        this.$width = i;
        this.measureScope = measureScope;
        this.onPlaced = onPlaced;
        this.width = i;
        this.$height = i2;
        this.$alignmentLines = map;
        this.$placementBlock = function1;
    }

    @Override
    public final int getHeight() {
        return this.$height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Map h() {
        return this.$alignmentLines;
    }

    @Override
    public final void l() {
        if (this.measureScope instanceof mda) {
            this.onPlaced.invoke(((mda) this.measureScope).l);
            return;
        }
        a7h vMeasureResultScope = new a7h(this.$width, this.measureScope.getLayoutDirection(), this.measureScope.getDensity(), this.measureScope.v1());
        this.onPlaced.invoke(vMeasureResultScope);
    }

    @Override
    public final Function1 m() {
        return this.$placementBlock;
    }
}
