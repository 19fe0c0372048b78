/*
 * Immutable size value holding a width and a height in dp plus a settled flag, with value
 * equality, a hash and a text form.
 */
package unnamed;

public final class AnimatedShareTemplate {
    public final float heightDp;
    public final boolean isSettled;
    public final float widthDp;

    /**
     * Arguments come width first, then height, then the flag.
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
        // Sizes compare as Dp values rather than raw float ==.
        return Formatter.areEqual(this.widthDp, animatedShareTemplate.widthDp)
                && Formatter.areEqual(this.heightDp, animatedShareTemplate.heightDp)
                && this.isSettled == animatedShareTemplate.isSettled;
    }

    @Override
    public final int hashCode() {
        // Multiplies width's hash by 31, mixes in height through Formatter.combine, then adds the
        // flag's hash.
        return Boolean.hashCode(this.isSettled)
                + Formatter.combine(
                        Float.hashCode(this.widthDp) * 31, this.heightDp, 31);
    }

    @Override
    public final String toString() {
        // Builds the text from the name and formatted width and height pieces, then hands it to
        // Formatter.formatBoolean with the flag and a closing parenthesis.
        return Formatter.formatBoolean(
                StringConcat.concat(
                        "AnimatedShareTemplate(widthDp=",
                        Formatter.format(this.widthDp),
                        ", heightDp=",
                        Formatter.format(this.heightDp),
                        ", isSettled="),
                ")",
                this.isSettled);
    }
}
