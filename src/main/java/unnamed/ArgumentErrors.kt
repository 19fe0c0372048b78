package unnamed

/** Throw helpers of the argument checks, by the names the callers use. */
object ArgumentErrors {
    @JvmStatic fun raise(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic fun throwUnsupportedType(message: String) {
        throw UnsupportedOperationException(message)
    }
}
