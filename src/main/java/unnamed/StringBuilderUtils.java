package unnamed;

/** Shared tail of the generated toString builders. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return StringBuilders.appendAndClose(builder, value, end);
    }
}
