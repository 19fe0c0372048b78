package unnamed

/** The string building that the compiler emits for toString templates with two int fields. */
object StringTemplates {
    @JvmStatic
    fun concat(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
        prefix + first + middle + second + suffix

    @JvmStatic
    fun format(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
        concat(first, second, prefix, middle, suffix)
}
