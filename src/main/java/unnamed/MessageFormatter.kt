package unnamed

// Hash steps of generated hashCode methods: adds the value's hash to the running hash, then multiplies.
object MessageFormatter {
    @JvmStatic
    fun combine(value: Double, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Boolean): Int = combine(hash, multiplier, value)

    @JvmStatic
    fun hashDouble(value: Double, hash: Int, multiplier: Int): Int = combine(value, hash, multiplier)

    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()
}
