package unnamed

/** The application-wide coroutine scope under the name its Kotlin callers use. */
typealias SessionScope = AppScope
