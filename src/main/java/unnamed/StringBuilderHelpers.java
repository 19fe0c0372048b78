package unnamed;

/** Opening steps of data-class toString bodies. */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    /** A builder holding the prefix, the value and the next label. */
    public static StringBuilder builderWithDouble(String prefix, double value, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }
}
