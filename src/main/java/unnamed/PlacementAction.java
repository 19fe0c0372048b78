package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places every non-null item inside the width by height box using the layout's alignment.
 * Left-to-right is always used.
 */
public final class PlacementAction extends Lambda implements Function1 {
    public final int height;
    public final AbstractSizedPainter[] items;
    public final int width;
    public final LayoutMeasurer layout;

    public PlacementAction(AbstractSizedPainter[] items, LayoutMeasurer layout, int width, int height) {
        super(1);
        this.items = items;
        this.layout = layout;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object object) {
        TranslationAnimator scope = (TranslationAnimator) object;
        for (AbstractSizedPainter map : this.items) {
            if (map != null) {
                // The mask stops a negative low value from carrying its sign into the high half.
                // For example, -1 unmasked would set all 64 bits.
                long position = layout.measurePolicy.alignment.align(
                        ((long)map.originX << 32) | (map.originY & 0xFFFFFFFFL),
                        ((long)this.width << 32) | (this.height & 0xFFFFFFFFL),
                        LayoutDirection.Ltr
                );

                // The high 32 bits hold x and the low 32 bits hold y, in the same order they were
                // packed.
                TranslationAnimator.place(scope, map, (int)(position >> 32), (int)(position & 0xFFFFFFFFL));
            }
        }
        return Unit.INSTANCE;
    }
}
