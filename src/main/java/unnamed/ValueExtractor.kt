package unnamed

/** Maps a value to the part of it that a predicate compares. */
fun interface ValueExtractor {
    fun invoke(value: Any?): Any?
}
