package unnamed;

/** Shared tails of the generated toString builders. */
public final class BooleanBuilderUtils {
    private BooleanBuilderUtils() {
    }

    public static String wrapValue(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendValue(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendValue(builder, value, end);
    }

    public static String appendLast(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishWith(StringBuilder builder, Object value, String end) {
        return appendLast(builder, value, end);
    }
}
