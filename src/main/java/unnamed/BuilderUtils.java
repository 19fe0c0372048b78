/*
 * String templates for generated toString code; every public method here concatenates prefix,
 * value and suffix through format, and they differ only in name and value type.
 */
package unnamed;

/** Shared string templates of the generated toString methods and paths: prefix, value, suffix. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /**
     * Concatenation turns a null value into "null"; format(5, "id=", ")") gives "id=5)".
     */
    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    /**
     * The long is boxed to call format, so wrapLong(7L, "[", "]") gives "[7]".
     */
    public static String wrapLong(long value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String wrapValue(Object value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String surround(Object value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String joinLong(long value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String buildString(Object value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }
}
