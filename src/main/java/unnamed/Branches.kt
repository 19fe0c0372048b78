package unnamed

/** Ends a `when` that no known case reaches (kotlin.NoWhenBranchMatchedException). */
object Branches {
    @JvmStatic fun unmatched(): Unit = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatch(): Unit = throw NoWhenBranchMatchedException()
}
