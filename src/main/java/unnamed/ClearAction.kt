package unnamed

/** Clears the cached sensor value. */
object ClearAction : CacheAction
