/*
 * Stateless helpers for string concatenation, Dp comparison and hash steps.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/** String and Dp helpers the callers' toString/equals use. */
object Formatter {
    /**
     * Kotlin string concatenation writes a null part as "null", so (null, "a", "b") gives
     * "nullab".
     */
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = first + second + third

    /**
     * The value goes before the suffix: a builder holding "x=", suffix ")" and value 3 give
     * "x=3)".
     */
    @JvmStatic fun finish(builder: StringBuilder, suffix: String?, value: Int): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic fun formatBoolean(prefix: String?, suffix: String?, value: Boolean): String = prefix + value + suffix

    @JvmStatic fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /**
     * Uses Dp's own text, e.g. 4f gives "4.0.dp".
     */
    @JvmStatic fun format(value: Float): String = Dp(value).toString()

    @JvmStatic fun withBoolean(prefix: String?, suffix: String?, value: Boolean): String = prefix + value + suffix

    @JvmStatic fun format(first: String?, second: String?, third: String?): String = first + second + third

    /**
     * The prefix comes first: (5, "n=") gives "n=5".
     */
    @JvmStatic fun format(value: Long, prefix: String?): String = prefix + value

    /** One step of a data-class hashCode: (hash + value.hashCode()) * multiplier. */
    @JvmStatic fun combine(hash: Int, value: Float, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /**
     * Same as combine: hash 1, value 0f and multiplier 31 give 31.
     */
    @JvmStatic fun combineHash(hash: Int, value: Float, multiplier: Int): Int = combine(hash, value, multiplier)
}
