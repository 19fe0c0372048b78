package unnamed

/**
 * The preferences store that keeps the free-use counters of the teaser features (peak finder, 3D maps), with
 * the members its callers use.
 */
interface Store {
    /** The counter stored under [key]; [secondKey] is the other name the callers give with it. */
    fun readCount(key: String, secondKey: String): Int

    fun clear(key: String)
}
