/*
 * Helpers that only throw; callers use them to end branches that must not return.
 */
package unnamed

/** Helpers that end a branch no known case reaches; each one always throws. */
object Unreachable {
    /**
     * Five of these throw NoWhenBranchMatchedException with no message and differ only in name.
     * Their Unit return is never reached.
     */
    @JvmStatic fun throwUnsupported(): Unit = throw NoWhenBranchMatchedException()
    @JvmStatic fun fail(): Unit = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranch(): Unit = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Unit = throw NoWhenBranchMatchedException()
    @JvmStatic fun p(): Unit = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwIllegalArgument(): Unit = throw IllegalArgumentException()
    /**
     * Only this one and throwNoSuchElement carry the caller's message.
     */
    @JvmStatic fun throwIndexOutOfBounds(message: String): Unit = throw IndexOutOfBoundsException(message)
    @JvmStatic fun throwNoSuchElement(message: String): Unit = throw NoSuchElementException(message)
}
