package unnamed

/**
 * Entry pairing a typed key with its value; the value may be null.
 */
interface rbb<T> : kbb.a {
    fun getKey(): ire<T>
    fun getValue(): T?
}
