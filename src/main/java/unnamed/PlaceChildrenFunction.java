/*
 * Places the measured children of one row layout. The action child goes at the origin, and the
 * start and end children sit at the row's sides, centred vertically. The title, top and extra
 * children follow the start child, the bottom child sits just before the end child, and the fill
 * child goes beneath the row band. An optional indicator, read from a shared ref when invoke runs,
 * is placed at a blend of two positions weighted by progress. Each painter's originX serves as its
 * width and its originY as its height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class PlaceChildrenFunction implements Function1 {
    public final LayoutConfig config;
    public final AbstractSizedPainter actionChild;
    public final SizedImageBuilder arrangement;
    public final AbstractSizedPainter bottomChild;
    public final AbstractSizedPainter endChild;
    public final AbstractSizedPainter extraChild;
    public final AbstractSizedPainter fillChild;
    /**
     * Used as the horizontal extent: the end and bottom children are placed back from it.
     */
    public final int height;
    /**
     * Used as the vertical extent; the fill child's height is taken off it to get the row band.
     */
    public final int width;
    /**
     * Read at placement time, not at construction, so the indicator may have changed or be null.
     */
    public final ValueRef indicator;
    public final AbstractSizedPainter startChild;
    public final AbstractSizedPainter titleChild;
    /**
     * Blend factor between the indicator's two positions.
     */
    public final float progress;
    public final AbstractSizedPainter topChild;

    public PlaceChildrenFunction(LayoutConfig layoutConfig, int i, int i2, AbstractSizedPainter abstractSizedPainter, AbstractSizedPainter abstractSizedPainter2, AbstractSizedPainter abstractSizedPainter3, AbstractSizedPainter abstractSizedPainter4, AbstractSizedPainter abstractSizedPainter5, ValueRef indicatorRef, AbstractSizedPainter abstractSizedPainter6, AbstractSizedPainter abstractSizedPainter7, AbstractSizedPainter abstractSizedPainter8, SizedImageBuilder sizedImageBuilder, float f) {
        this.config = layoutConfig;
        this.width = i;
        this.height = i2;
        this.startChild = abstractSizedPainter;
        this.endChild = abstractSizedPainter2;
        this.titleChild = abstractSizedPainter3;
        this.bottomChild = abstractSizedPainter4;
        this.topChild = abstractSizedPainter5;
        this.indicator = indicatorRef;
        this.extraChild = abstractSizedPainter6;
        this.actionChild = abstractSizedPainter7;
        this.fillChild = abstractSizedPainter8;
        this.arrangement = sizedImageBuilder;
        this.progress = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TranslationAnimator translationAnimator = (TranslationAnimator) obj;
        // Null means there is no indicator, and then the position type is never checked.
        AbstractSizedPainter abstractSizedPainter = (AbstractSizedPainter) this.indicator.element;
        SizedImageBuilder sizedImageBuilder = this.arrangement;
        float density = sizedImageBuilder.getDensity();
        LayoutDirection layoutDirection = sizedImageBuilder.getLayoutDirection();
        LayoutConfig layoutConfig = this.config;
        float insetPx = sizedImageBuilder.toPx(layoutConfig.inset);
        ViewLayoutHelper viewLayoutHelper = layoutConfig.position;
        PageState pageState = layoutConfig.pageState;
        TranslationAnimator.placeChild(translationAnimator, this.actionChild, 0, 0);
        AbstractSizedPainter abstractSizedPainter2 = this.fillChild;
        int i = abstractSizedPainter2 != null ? abstractSizedPainter2.originY : 0;
        // Row band: the vertical extent minus the fill child's height, or the whole extent when
        // there is no fill child.
        int i2 = this.width - i;
        // Page-state size converted from dp to pixels; it becomes the indicator's fixed y when the
        // indicator is not centred.
        int roundToInt = Rounding.roundToInt(pageState.getSize() * density);
        AbstractSizedPainter abstractSizedPainter3 = this.startChild;
        if (abstractSizedPainter3 != null) {
            // Centred in the band: with a 64 px band and a 24 px tall child, y is (64 - 24) / 2 =
            // 20.
            TranslationAnimator.placeChildRelative(translationAnimator, abstractSizedPainter3, 0, Math.round(((i2 - abstractSizedPainter3.originY) / 2.0f) * 1.0f));
        }
        int i3 = this.height;
        AbstractSizedPainter abstractSizedPainter4 = this.endChild;
        if (abstractSizedPainter != null) {
            int indicatorY = layoutConfig.centered ? Math.round(((i2 - abstractSizedPainter.originY) / 2.0f) * 1.0f) : roundToInt;
            // The other y places the indicator's vertical centre on the band's top edge.
            int indicatorOffset = -(abstractSizedPainter.originY / 2);
            float progress = this.progress;
            int alignIndicator = ValueEncoder.lerpInt(indicatorY, progress, indicatorOffset);
            float startInset = MatrixMath.getStartInset(pageState, layoutDirection) * density;
            float endInset = MatrixMath.getEndInset(pageState, layoutDirection) * density;
            float start;
            if (abstractSizedPainter3 == null) {
                start = startInset;
            } else {
                float f = abstractSizedPainter3.originX;
                float f2 = startInset - insetPx;
                // Start inset beyond the shared inset is added to the start child's width, never
                // below zero: width 48, start inset 24 and inset 16 give 56.
                start = f + (f2 < 0.0f ? 0.0f : f2);
            }
            float end;
            if (abstractSizedPainter4 == null) {
                end = endInset;
            } else {
                float f3 = abstractSizedPainter4.originX;
                float f4 = endInset - insetPx;
                end = f3 + (f4 < 0.0f ? 0.0f : f4);
            }
            LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
            // f5 and f6 take the leading-side values for the current layout direction.
            float f5 = layoutDirection == layoutDirection2 ? startInset : endInset;
            float f6 = layoutDirection == layoutDirection2 ? start : end;
            // Only ItemAlignment positions are supported; any other is reported, and placement
            // stops with null, leaving the later children unplaced.
            if (!(viewLayoutHelper instanceof ItemAlignment)) {
                SerializationErrors.reportUnknown(viewLayoutHelper, "Unknown position: ");
                return null;
            }
            int indicatorWidth = abstractSizedPainter.originX;
            float f7 = (i3 - Rounding.roundToInt(start + end) - indicatorWidth) / 2.0f;
            // In LTR the factor is 0, so x is just the leading offset. In RTL it is 2, which
            // mirrors the position: a 400 px row, start 56, end 16 and a 40 px indicator give f7 =
            // 144 and x = 288 + 16 = 304, whose right edge lies 56 px from the end.
            float f8 = Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f)) * f7) + f6;
            PositionChecks.verify(viewLayoutHelper);
            int indicatorWidth2 = abstractSizedPainter.originX;
            // Same centring using only the insets, giving the other end of the blend.
            float f9 = (i3 - Rounding.roundToInt(startInset + endInset) - indicatorWidth2) / 2.0f;
            translationAnimator.placeChildAt(abstractSizedPainter, Rounding.roundToInt(ValueEncoder.lerpFloat(f8, Math.round((1.0f + (layoutDirection != LayoutDirection.Ltr ? -1.0f * -1.0f : -1.0f)) * f9) + f5, progress)), alignIndicator, 0.0f);
        }
        AbstractSizedPainter abstractSizedPainter5 = this.titleChild;
        if (abstractSizedPainter5 != null) {
            // The title starts right after the start child, with its y taken from calculateOffset
            // using the band, the indicator and the page offset.
            TranslationAnimator.placeChildRelative(translationAnimator, abstractSizedPainter5, abstractSizedPainter3 != null ? abstractSizedPainter3.originX : 0, LayoutConfig.calculateOffset(0, layoutConfig, i2, roundToInt, abstractSizedPainter, abstractSizedPainter5));
        }
        // Combined width of the start and title children, where the top and extra children begin.
        int i4 = (abstractSizedPainter3 != null ? abstractSizedPainter3.originX : 0) + (abstractSizedPainter5 != null ? abstractSizedPainter5.originX : 0);
        AbstractSizedPainter abstractSizedPainter6 = this.topChild;
        // Unlike the other optional children, topChild is placed without a null test.
        TranslationAnimator.placeChildRelative(translationAnimator, abstractSizedPainter6, i4, LayoutConfig.calculateOffset(0, layoutConfig, i2, roundToInt, abstractSizedPainter, abstractSizedPainter6));
        AbstractSizedPainter abstractSizedPainter7 = this.extraChild;
        if (abstractSizedPainter7 != null) {
            TranslationAnimator.placeChildRelative(translationAnimator, abstractSizedPainter7, i4, LayoutConfig.calculateOffset(0, layoutConfig, i2, roundToInt, abstractSizedPainter, abstractSizedPainter7));
        }
        AbstractSizedPainter abstractSizedPainter8 = this.bottomChild;
        if (abstractSizedPainter8 != null) {
            // Right-aligned before the end child: a 400 px row, a 48 px end child and a 60 px
            // bottom child give x = 292.
            TranslationAnimator.placeChildRelative(translationAnimator, abstractSizedPainter8, i3 - (abstractSizedPainter4 != null ? abstractSizedPainter4.originX : 0) - abstractSizedPainter8.originX, LayoutConfig.calculateOffset(0, layoutConfig, i2, roundToInt, abstractSizedPainter, abstractSizedPainter8));
        }
        if (abstractSizedPainter4 != null) {
            TranslationAnimator.placeChildRelative(translationAnimator, abstractSizedPainter4, i3 - abstractSizedPainter4.originX, Math.round(((i2 - abstractSizedPainter4.originY) / 2.0f) * 1.0f));
        }
        if (abstractSizedPainter2 != null) {
            // The fill child goes directly beneath the band, at the leading edge.
            TranslationAnimator.placeChildRelative(translationAnimator, abstractSizedPainter2, 0, i2);
        }
        return Unit.INSTANCE;
    }
}
