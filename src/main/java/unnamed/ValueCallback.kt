package unnamed

/**
 * Simple callback receiving a single value.
 */
interface ValueCallback<T> {
    /**
     * value may be null even when T is non-null.
     */
    fun onValue(value: T?)
}
