package unnamed;

import androidx.compose.ui.unit.Dp;

public final class AnimatedShareTemplate {
    public final float heightDp;
    public final boolean isSettled;
    public final float widthDp;

    /**
     * Argument order is width, height, flag, which differs from the field declaration order.
     */
    public AnimatedShareTemplate(float f, float f2, boolean z) {
        this.widthDp = f;
        this.heightDp = f2;
        this.isSettled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedShareTemplate)) {
            return false;
        }
        AnimatedShareTemplate animatedShareTemplate = (AnimatedShareTemplate) obj;
        // Sizes compare through DpValue.equalsDp rather than raw float ==.
        return Dp.equalsDp(this.widthDp, animatedShareTemplate.widthDp)
                && Dp.equalsDp(this.heightDp, animatedShareTemplate.heightDp)
                && this.isSettled == animatedShareTemplate.isSettled;
    }

    @Override
    public final int hashCode() {
        // Hash combines width, height and the flag with multiplier 31, covering the same three
        // values equals checks.
        return Boolean.hashCode(this.isSettled)
                + OutlineHelpers.hashWithFloat(
                        Float.hashCode(this.widthDp) * 31, this.heightDp, 31);
    }

    @Override
    public final String toString() {
        return BooleanBuilderUtils.wrap(
                StringConcat.concat(
                        "AnimatedShareTemplate(widthDp=",
                        Dp.toDisplayString(this.widthDp),
                        ", heightDp=",
                        Dp.toDisplayString(this.heightDp),
                        ", isSettled="),
                this.isSettled,
                ")");
    }
}
