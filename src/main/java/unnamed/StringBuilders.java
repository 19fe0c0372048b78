/*
 * Small StringBuilder steps. startingWith opens a builder with a prefix, and appendAndClose
 * appends a value and an end character, then returns the text.
 */
package unnamed;

/** Shared tails of the generated toString and SQL builders. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startingWith(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        // Gives the same result as appendAndClose. Only the name differs for its callers.
        return appendAndClose(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        // Also identical to appendAndClose.
        return appendAndClose(builder, value, end);
    }
}
