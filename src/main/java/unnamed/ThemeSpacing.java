package unnamed;

// Fixed spacing scale in dp: none 0, tiny 4, small 8, normal 16, large 24, larger 32, huge 48.
public final class ThemeSpacing {

    /**
     * All instances are equal, since every comparison is between the same fixed constants.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ThemeSpacing && r35.g(0.0F, 0.0F) && r35.g(4.0F, 4.0F) && r35.g(8.0F, 8.0F)
                && r35.g(16.0F, 16.0F) && r35.g(24.0F, 24.0F) && r35.g(32.0F, 32.0F) && r35.g(48.0F, 48.0F);
    }

    @Override
    public final int hashCode() {
        // The seven constants are folded with multiplier 31, so every instance gets the same hash,
        // in line with equals.
        int hash = HashOutlines.hashStep(HashOutlines.hashStep(HashOutlines.hashStep(HashOutlines.hashStep(
                HashOutlines.hashStep(Float.hashCode(0.0F) * 31, 4.0F, 31), 8.0F, 31), 16.0F, 31), 24.0F, 31),
                32.0F, 31);
        return Float.hashCode(48.0F) + hash;
    }

    @Override
    public final String toString() {
        String none = r35.h(0.0F);
        String tiny = r35.h(4.0F);
        String small = r35.h(8.0F);
        String normal = r35.h(16.0F);
        String large = r35.h(24.0F);
        String larger = r35.h(32.0F);
        String huge = r35.h(48.0F);
        // The printed prefix is not the class name.
        StringBuilder builder = SharedOutlines.startBuilder("BrinefenSpacing(none=", none, ", tiny=", tiny, ", small=");
        BuilderOutlines.appendPairs(builder, small, ", normal=", normal, ", large=");
        BuilderOutlines.appendPairs(builder, large, ", larger=", larger, ", huge=");
        return SharedOutlines.finishBuilder(builder, huge, ")");
    }
}
