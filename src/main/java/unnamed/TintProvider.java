package unnamed;

import kotlin.jvm.functions.Function0;

/** Written from its callers: makes the two icon tints of FeelingSelectionView when first used (kind 8 selected, kind 9 not selected); the not-selected attribute is taken from UserRatingView. */
public final class TintProvider implements Function0 {
    public final byte kind;

    public TintProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 8) {
            return new ColorResourceColorRes(com.brinefen.tour.R.color.blue);
        }
        return new ColorAttribute(com.brinefen.tour.R.attr.iconInactive);
    }
}
