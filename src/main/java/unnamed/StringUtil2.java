/*
 * Finishes a StringBuilder with a value and an end marker and returns its text. The char-ended
 * forms delegate to StringBuilders.
 */
package unnamed;

/** Shared tails of the generated toString builders. */
public final class StringUtil2 {
    private StringUtil2() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return StringBuilders.appendAndClose(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    /**
     * Same as appendAndClose, except the end is a whole String rather than a single char.
     */
    public static String appendLast(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
