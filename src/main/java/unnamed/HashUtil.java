/*
 * Stateless static helpers that build strings by concatenation and fold a boolean into a running
 * hash; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** String and hash helpers shared by the generated toString and hashCode methods. */
public final class HashUtil {
    private HashUtil() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The prefix comes second in the argument list: concat(7, "id=") gives id=7.
     */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String format(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String formatBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so hash 0, factor 31 and true give
     * 38161.
     */
    public static int addBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String finish(StringBuilder builder, String suffix, int value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntField(StringBuilder builder, String suffix, int value) {
        return finish(builder, suffix, value);
    }
}
