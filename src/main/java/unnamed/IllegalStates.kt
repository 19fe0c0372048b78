package unnamed

/** Ends a path that the state of the object forbids. */
object IllegalStates {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
