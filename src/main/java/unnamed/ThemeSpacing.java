/*
 * Value type for a fixed spacing scale that holds no fields; equals, hashCode and toString all
 * work from the same seven constants.
 */
package unnamed;

// Fixed spacing scale in dp: none 0, tiny 4, small 8, normal 16, large 24, larger 32, huge 48.
public final class ThemeSpacing {

    @Override
    public final boolean equals(Object obj) {
        // Each constant is compared with itself, so any two ThemeSpacing instances are equal and
        // the result depends only on the type check.
        return this == obj || obj instanceof ThemeSpacing && Formatter.areEqual(0.0F, 0.0F) && Formatter.areEqual(4.0F, 4.0F) && Formatter.areEqual(8.0F, 8.0F)
                && Formatter.areEqual(16.0F, 16.0F) && Formatter.areEqual(24.0F, 24.0F) && Formatter.areEqual(32.0F, 32.0F) && Formatter.areEqual(48.0F, 48.0F);
    }

    @Override
    public final int hashCode() {
        // Folds the first six constants through HashMixer with multiplier 31, then adds the hash
        // of 48; every instance gets the same value, which matches equals.
        int hash = HashMixer.addFloat(HashMixer.addFloat(HashMixer.addFloat(HashMixer.addFloat(
                HashMixer.addFloat(Float.hashCode(0.0F) * 31, 4.0F, 31), 8.0F, 31), 16.0F, 31), 24.0F, 31),
                32.0F, 31);
        return Float.hashCode(48.0F) + hash;
    }

    @Override
    public final String toString() {
        String none = Formatter.format(0.0F);
        String tiny = Formatter.format(4.0F);
        String small = Formatter.format(8.0F);
        String normal = Formatter.format(16.0F);
        String large = Formatter.format(24.0F);
        String larger = Formatter.format(32.0F);
        String huge = Formatter.format(48.0F);
        // Builds the type name followed by name=value pairs for all seven formatted sizes, closed
        // by a parenthesis.
        StringBuilder builder = StringBuilderHelpers.startBuilder("BrinefenSpacing(none=", none, ", tiny=", tiny, ", small=");
        StringBuilderHelpers.appendPairs(builder, small, ", normal=", normal, ", large=");
        StringBuilderHelpers.appendPairs(builder, large, ", larger=", larger, ", huge=");
        return StringConcat.finish(builder, huge, ")");
    }
}
