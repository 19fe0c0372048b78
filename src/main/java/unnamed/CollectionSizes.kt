package unnamed

/** The size of a collection, or the default for an iterable of unknown size (a capacity hint). */
object CollectionSizes {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = sizeOrDefault(iterable, default)
    @JvmStatic fun orDefault(iterable: Iterable<*>, default: Int): Int = sizeOrDefault(iterable, default)
}
