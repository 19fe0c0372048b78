package unnamed

/** Throw helpers of the argument checks, by the names the callers use. */
object ArgumentErrors {
    @JvmStatic fun raise(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic fun invalidWith(value: Any?, message: String) {
        throw IllegalArgumentException(message + value)
    }

    @JvmStatic fun throwUnsupportedType(message: String) {
        throw UnsupportedOperationException(message)
    }
}
