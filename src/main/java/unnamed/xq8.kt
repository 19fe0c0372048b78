package unnamed

/** Shrunk name of kotlinx.datetime.Instant (Kotlin callers only; Java callers name the real class). */
typealias xq8 = kotlinx.datetime.Instant
