/*
 * Concatenates strings, ints and booleans into one String, either with + or by finishing a given
 * StringBuilder.
 */
package unnamed

/** The string building that the compiler emits for string templates and toString. */
object StringConcat {
    @JvmStatic
    fun concat(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e

    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c

    /**
     * The int is written in decimal after a. For example, concat("n=", 5) gives "n=5".
     */
    @JvmStatic
    fun concat(a: String?, b: Int): String = a + b

    @JvmStatic
    fun of(prefix: String, value: Int): String = prefix + value

    /**
     * The value goes between prefix and suffix. For example, wrap(5, "[", "]") gives "[5]".
     */
    @JvmStatic
    fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun wrapBoolean(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix

    /**
     * Appends to the given builder, so the caller's builder holds the full text afterwards. A null
     * value appends "null".
     */
    @JvmStatic
    fun build(sb: StringBuilder, value: String?, suffix: String): String = sb.append(value).append(suffix).toString()

    /**
     * Delegates to build, so the output is the same.
     */
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: String?, suffix: String): String = build(sb, value, suffix)

    @JvmStatic
    fun join(a: String, b: String, c: String): String = a + b + c

    /**
     * Any value goes through its toString, and null becomes "null".
     */
    @JvmStatic
    fun enclose(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix

    /**
     * Also delegates to build.
     */
    @JvmStatic
    fun finish(sb: StringBuilder, value: String?, suffix: String): String = build(sb, value, suffix)

    /** A toString's start with its first two int fields (ReasonItem): prefix, first, separator, second, next label. */
    @JvmStatic
    fun appendTwoInts(first: Int, second: Int, prefix: String, separator: String, next: String): StringBuilder =
        StringBuilder(prefix).append(first).append(separator).append(second).append(next)
}
