package unnamed;

/** Opening steps of data-class toString bodies. */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    /** A builder holding the prefix, the value and the next label. */
    public static StringBuilder builderWithDouble(String prefix, double value, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    /** A builder holding the five parts in order (the opening of a toString body; written from ThemeSpacing, its caller). */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the four parts in order (a middle step of a toString body; written from ThemeSpacing, its caller). */
    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
