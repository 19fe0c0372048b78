/*
 * Static helpers that finish toString strings by passing a builder or a value on to other
 * utilities; several methods are plain aliases of one another, so each one ends in
 * BuilderUtils.format, StringBuilders.appendAndClose, StringUtil2.appendLast or a direct append.
 */
package unnamed;

/** Shared tails of the generated toString builders. */
public final class BooleanBuilderUtils {
    private BooleanBuilderUtils() {
    }

    public static String wrapValue(Object value, String prefix, String suffix) {
        return BuilderUtils.format(value, prefix, suffix);
    }

    public static String appendValue(StringBuilder builder, Object value, char end) {
        return StringBuilders.appendAndClose(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendValue(builder, value, end);
    }

    public static String appendLast(StringBuilder builder, Object value, String end) {
        return StringUtil2.appendLast(builder, value, end);
    }

    public static String finishWith(StringBuilder builder, Object value, String end) {
        return appendLast(builder, value, end);
    }

    /**
     * The boolean is boxed and passed on as an Object through appendLast.
     */
    public static String appendEnd(StringBuilder builder, boolean value, String end) {
        return appendLast(builder, value, end);
    }

    /**
     * Writes straight to builder and returns nothing; true, ", ", false, ")" appends "true,
     * false)".
     */
    public static void appendBooleans(StringBuilder builder, boolean first, String separator, boolean second, String end) {
        builder.append(first).append(separator).append(second).append(end);
    }
}
