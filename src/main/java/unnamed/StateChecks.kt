package unnamed

/** State preconditions: each throws IllegalStateException with the message when the state is wrong. */
object StateChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun checkState(condition: Boolean, message: String) {
        if (!condition) throw IllegalStateException(message)
    }
    @JvmStatic fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
