package unnamed

// Hash steps of generated hashCode methods: adds the value's hash to the running hash, then multiplies.
object MessageFormatter {
    @JvmStatic
    fun combine(value: Double, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
