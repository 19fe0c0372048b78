package unnamed

/**
 * The size of a collection, or the default for an iterable of unknown size (a capacity hint): Kotlin callers'
 * names for CollectionUtils2's hand-on to the stdlib.
 */
object CollectionSizes {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = CollectionUtils2.sizeOrDefault(iterable, default)
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = sizeOrDefault(iterable, default)
    @JvmStatic fun orDefault(iterable: Iterable<*>, default: Int): Int = sizeOrDefault(iterable, default)
}
